/*
 * Turns a content Uri into a JPEG data URI. The image is decoded, turned upright from its EXIF
 * orientation, recompressed at quality 100 and Base64-encoded. The content is opened twice, once
 * for pixels and once for metadata.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64

import androidx.exifinterface.media.ExifInterface

import java.io.ByteArrayOutputStream

class ImageEncoderImpl(private val context: Context) : ImageEncoder {

    override fun encodeImage(uri: Uri): String {
        // Load the image into a Bitmap
        val bitmap = context.contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }

        // Get the orientation of the image using the ExifInterface
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
        val exif = ExifInterface(fileDescriptor!!)
        val orientation =
            exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        parcelFileDescriptor?.close()

        // Determine the rotation angle based on the orientation
        val rotationAngle = when (orientation) {
            // Only the three pure rotations are handled; mirrored or transposed orientations map
            // to 0, which leaves those images as decoded.
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }

        // Rotate the Bitmap
        val matrix = Matrix()
        matrix.postRotate(rotationAngle)

        // With the rotation matrix, createBitmap returns a new bitmap whose sides swap at 90 or
        // 270 degrees, so a 4000x3000 photo tagged ROTATE_90 comes out 3000x4000.
        val rotatedBitmap =
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )

        val outputStream = ByteArrayOutputStream()
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        // Base64.DEFAULT wraps the output with a line break every 76 characters.
        val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

        // Clean up resources
        rotatedBitmap.recycle()

        return "data:image/jpeg;base64,$base64String"
    }
}
