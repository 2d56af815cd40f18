/*
 * Builds a Graph API POST to me/staging_resources that uploads one image, given as a file or
 * content Uri, under the parameter file.
 */
package app.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

object ImageUploadRequest {

  @JvmStatic
  @Throws(FileNotFoundException::class)
  fun createStagingRequest(
      token: AccessToken?,
      imageUri: Uri,
      callback: GraphRequest.Callback?
  ): GraphRequest {
    val path = imageUri.path
    val parameters = Bundle(1) // We generally expect one
    when {
      "file".equals(imageUri.scheme, ignoreCase = true) && path != null -> {
        val descriptor =
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val resource = GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor>(descriptor, "image/png")
        parameters.putParcelable("file", resource)
        return GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
      }
      "content".equals(imageUri.scheme, ignoreCase = true) -> {
        // A content Uri goes into the parameter as it is, and no file is opened here.
        val resource =
            GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
        parameters.putParcelable("file", resource)
        return GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
      }
      else -> {
        // Any other scheme ends here, for example http or a null scheme.
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
      }
    }
  }
}
