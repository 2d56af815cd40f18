/*
 * Shows search results in a RecyclerView, one row per SearchItem with its chat's user name and a
 * thumbnail. The adapter inflates an ItemSearchBinding for each row and passes its
 * ProfileTextBuilder to the holder. On bind, the holder builds the thumbnail URL, which Glide
 * loads with an animated placeholder and a center crop. It also wires a debounced click on the
 * whole row to the item's own callback, so the tap action lives in the data rather than in the
 * adapter.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import base.BaseListAdapter
import base.ItemViewHolder
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.setDebouncedClickListener

import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.databinding.ItemSearchBinding

class SearchChatAdapter(private val imageManager: ProfileTextBuilder) :
    BaseListAdapter<SearchItem>() {
  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    // Inflating with attachToRoot false leaves attaching the row to the RecyclerView itself.
    val view = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return SearchItemViewHolder(view, imageManager)
  }

  class SearchItemViewHolder(
      private val binding: ItemSearchBinding,
      private val imageManager: ProfileTextBuilder
  ) :
      ItemViewHolder<SearchItem>(binding.root) {
    init {
        // Clipping to the outline lets the image follow the shape of the view's outline.
        binding.ivImage.setClipToOutline(true)
    }
    override fun bind(item: SearchItem) {
      // The photo owner id and the photo id; a null one is passed on as an empty string.
      Glide.with(itemView.context)
        .load(
          imageManager.buildThumbnailUrl(
            item.chat.avatarId ?: "",
            item.chat.avatar ?: ""
          )
        )
        .placeholder(R.drawable.animated_image_placeholder)
        .centerCrop()
        .into(binding.ivImage)
      binding.tvName.text = item.chat.userName
      itemView.setDebouncedClickListener {
        item.onItemClicked.invoke()
      }
    }
    companion object {
      const val viewType = 0
    }
  }
}
