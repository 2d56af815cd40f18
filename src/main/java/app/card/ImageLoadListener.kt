/*
 * Glide listener that switches the profile image to CENTER_CROP once a photo loads, and leaves the
 * scale type unchanged on failure.
 */
package app.card

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui.binding3.ProfileActionsBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(
    private val binding: ProfileActionsBinding
) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide handle the failure itself.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.profileImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // Returning false lets Glide still put the drawable into the target.
        return false
    }
}
