package app.photos.list

import a1.e
import android.graphics.drawable.Drawable
import android.widget.ImageView
import b1.i_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import layout.binding.PhotoBinding

class PhotoListener(
    private val binding: PhotoBinding
) : e<Drawable> {
    override fun h(
        resource: Drawable,
        model: Any,
        target: i_2<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Sets the photo to CENTER_CROP once the drawable arrives; bind sets CENTER beforehand, so
        // the placeholder stays unscaled.
        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return false
    }

    override fun j(
        e: GlideException?,
        target: i_2<Drawable>
    ) {
    }
}
