/*
 * Switches the blocked-photo icon to center-crop scaling once Glide has a loaded image, so the
 * centered placeholder gives way to a filled, cropped picture; a failed load leaves the view as it
 * was.
 */
package app.photos.list

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import layout.binding.ActionBinding

class BlockedPhotoListener(
    private val binding: ActionBinding
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.iconView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Returning false lets Glide still put the drawable into the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false
}
