/*
 * Glide listener that switches the image view to center-crop once a drawable loads; a failed load
 * changes nothing.
 */
package app.profile.listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProfileImageLoadListener(
    val imageView: ImageView,
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        imageView?.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Returning false lets Glide still put the drawable on its target; true would mean this
        // listener handled it.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false
}
