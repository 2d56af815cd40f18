/*
 * Shows a list of photos. onCreateViewHolder inflates one AvatarBinding per row. Each bound holder
 * loads the item's url into the image, center-cropped, with an animated placeholder while loading.
 * A debounced listener sends row clicks to that item's own callback.
 */
package ui.photos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AvatarBinding
import app.ui.common.setDebouncedClickListener

import base.BaseListAdapter
import base.ItemViewHolder

import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R

class PhotoAdapter : BaseListAdapter<PhotoItem>() {

    inner class PhotoViewHolder(
        val binding: AvatarBinding
    ) : ItemViewHolder<PhotoItem>(binding.root) {
        override fun bind(item: PhotoItem) {
            Glide.with(itemView.context).load(item.url).placeholder(R.drawable.animated_image_placeholder).centerCrop().into(binding.image);
            itemView.setDebouncedClickListener { item.onItemClicked() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }
}
