package app.card

import a1.e
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui.binding3.ProfileActionsBinding
import b1.i_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

internal class ImageLoadListener(
    private val binding: ProfileActionsBinding
) : e {

    /**
     * A failed load leaves the CENTER scale type that bindPhoto set.
     */
    override fun j(e: GlideException?, target: i_2<Drawable?>?) {
    }

    override fun h(
        resource: Drawable?,
        model: Any?,
        target: i_2<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The loaded photo is cropped to fill, replacing the CENTER scaling used while the
        // placeholder showed.
        binding.profileImage.scaleType = ImageView.ScaleType.CENTER_CROP
        return false
    }
}
