/*
 * RecyclerView adapter for the photo-editing list: each row inflates ItemEditPhotoBinding, loads
 * the photo through Glide from the URL that ProfileTextBuilder builds, and shows different buttons
 * for the main photo than for the others. The rows take no actions of their own; the add and
 * make-main buttons call the lambdas that each PhotoItem carries.
 */
package app.photoalbum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.setDebouncedClickListener
import base.BaseListAdapter
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.databinding.ItemEditPhotoBinding

class EditPhotoAdapter(
    private val imageManager: ProfileTextBuilder
) : BaseListAdapter<PhotoItem>() {

    /**
     * viewType is ignored, so every row gets the same PhotoViewHolder layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with the parent but attachToRoot false lets the layout params resolve while
        // RecyclerView adds the view itself.
        return PhotoViewHolder(
            viewBinding = ItemEditPhotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Declared inner so that bind can reach the adapter's imageManager.
     */
    private inner class PhotoViewHolder(
        private val viewBinding: ItemEditPhotoBinding
    ) : ItemViewHolder<PhotoItem>(viewBinding.root) {

        override fun bind(item: PhotoItem) {
            // For example, a PhotoItem with isMain true hides bDoMain and shows bAvatar, and
            // isMain false does the reverse; Glide.with(ivPhoto) ties the load to the view, and
            // into(ivPhoto) replaces any request still pending on a recycled row.
            with(viewBinding) {
                // set photo
                Glide.with(ivPhoto)
                    .load(imageManager.buildPhotoUrl(item.userId, item.photoId))
                    .placeholder(R.drawable.animated_image_placeholder)
                    .centerCrop()
                    .into(ivPhoto)

                // set visibility of the make-main button
                bDoMain.isVisible = !item.isMain
                // set visibility of the avatar button
                bAvatar.isVisible = item.isMain

                // The listeners are set again on each bind, so a recycled holder calls the current
                // item's lambdas and not those of a row it showed earlier.
                bAdd.setDebouncedClickListener { item.onAddClicked() }
                bDoMain.setDebouncedClickListener { item.onDoMainClicked() }
            }
        }
    }
}
