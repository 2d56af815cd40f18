/*
 * Shows a list of images in a RecyclerView, each with a delete button that runs the item's
 * callback. ImageDiffCallback matches rows by uri, and the key set it builds in getChangePayload
 * names what bindPayloads redraws. Glide loads each uri into the avatar view and shows an animated
 * placeholder until the image arrives.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarBinding
import app.ui.common.setDebouncedClickListener
import base.ItemListAdapter
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R

class ImageAdapter : ItemListAdapter<ImageItem>(ImageDiffCallback()) {

    /**
     * Identity and contents both compare only uri. Two items with the same uri but different
     * onDeleteClicked lambdas therefore count as unchanged, and DiffUtil dispatches no update, so
     * the row keeps the handler from its last bind.
     */
    class ImageDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean =
            oldItem.uri == newItem.uri

        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean =
            oldItem.uri == newItem.uri

        /**
         * Returns the changed field keys, or null when nothing tracked differs. For example, old
         * uri a and new uri b give {DIFF_FIELD_URI}.
         */
        override fun getChangePayload(oldItem: ImageItem, newItem: ImageItem): Any? {
            val diff = mutableSetOf<String>()
            if (oldItem.uri != newItem.uri) diff.add(DIFF_FIELD_URI)
            return if (diff.isEmpty()) null else diff
        }
    }

    class ImageViewHolder(private val viewBinding: AvatarBinding) :
        ItemViewHolder<ImageItem>(viewBinding.root) {
        companion object {
            const val viewType = 0
        }

        /**
         * Every bind sets the delete listener again, so a recycled holder is tied to the current
         * item's callback, not the one it showed before.
         */
        override fun bind(item: ImageItem) {
            bindImage(item)
            viewBinding.ivDeleteImage.setDebouncedClickListener {
                item.onDeleteClicked.invoke()
            }
        }

        /**
         * Redraws only the parts named by keys and ignores any key it does not know.
         */
        override fun bindPayloads(keys: Set<String>, item: ImageItem) {
            keys.forEach { key ->
                when (key) {
                    DIFF_FIELD_URI -> bindImage(item)
                }
            }
        }

        private fun bindImage(item: ImageItem) {
            with(viewBinding) {
                // Glide.with(view) ties the request to the view's lifecycle, and calling
                // into(avatarImage) again replaces any pending load left on a recycled view.
                Glide.with(avatarImage)
                    .load(item.uri)
                    .placeholder(R.drawable.animated_image_placeholder)
                    .into(avatarImage)
            }
        }
    }

    /**
     * viewType is not consulted because there is a single row layout. attachToParent is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    companion object {
        private const val DIFF_FIELD_URI = "DIFF_FIELD_URI"
    }
}
