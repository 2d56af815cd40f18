package app.profile.listeners

import a1.e
import android.graphics.drawable.Drawable
import android.widget.ImageView
import b1.i_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class ProfileImageLoadListener(
    val imageView: ImageView,
) : e<Drawable> {
    override fun h(
        resource: Drawable?,
        model: Any?,
        target: i_2<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        imageView?.apply {
            // Center crop is set from this callback, so the view keeps its earlier scale type
            // until it runs.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Returns false on every call, whatever the arguments.
        return false
    }

    override fun j(
        e: GlideException?,
        target: i_2<Drawable?>?,
    ) {

    }
}
