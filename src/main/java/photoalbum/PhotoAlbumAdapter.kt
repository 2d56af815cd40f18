/*
 * Shows a list of a user's photos in a RecyclerView. Each row is inflated from the photo layout,
 * and its holder builds the image URL from the item's user and photo IDs, then loads it with Glide
 * behind an animated placeholder. Blocked items are blurred and show the block overlay with their
 * price and both click actions. Unblocked items are only fitted to the view.
 */
package photoalbum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import base.BaseListAdapter
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import app.domain.contracts.ProfileTextBuilder
import databinding.ItemPhotoBinding
import com.bumptech.glide.load.resource.bitmap.FitCenter
import jp.wasabeef.glide.transformations.BlurTransformation

class PhotoAlbumAdapter(
    private val imageManager: ProfileTextBuilder
) : BaseListAdapter<PhotoItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return PhotoViewHolder(
            ItemPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PhotoViewHolder(
        private val binding: ItemPhotoBinding
    ) : ItemViewHolder<PhotoItem>(binding.root) {
        override fun bind(item: PhotoItem) {
            Glide.with(binding.ivPhoto)
                .load(imageManager.buildPhotoUrl(item.userId, item.photoId))
                .placeholder(R.drawable.animated_image_placeholder)
                .apply {
                    // Blocked photos get extra transformations and show the upload block overlay
                    if (item.isBlocked) {
                        // The transformations run in order, so the image is blurred first and then
                        // scaled to fit.
                        transform(BlurTransformation(15, 4), FitCenter())
                    } else {
                        fitCenter()
                    }
                }
                .into(binding.ivPhoto)

            // Price, visibility and callbacks are reset on every bind, so a recycled row never
            // keeps a previous item's overlay state.
            with(binding.ubvBlock) {
                this.price = item.price
                this.isVisible = item.isBlocked
                onAddPhotoClicked = item.onAddPhotoClicked
                onOpenClicked = item.onOpenClicked
            }
        }
    }
}
