/*
 * Shows a profile's photos as a list of three row kinds: a header with the user's photo, name and
 * online state, ordinary photos, and blurred locked photos with an open button. getItemViewType
 * maps each PhotoListItem subtype to 0, 1 or 2, and onCreateViewHolder maps those numbers back to
 * a binding and holder, so the two must change together. Every photo URL comes from the injected
 * ProfileTextBuilder through buildPhotoUrl, and each bind sets text, image and click listeners
 * from its item.
 */
package app.photos.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.glide.transformations.BlurTransformation
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.setDebouncedClickListener
import app.ui.insets.setEndDrawable
import base.BaseListAdapter
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import java.util.Locale
import layout.binding.ActionBinding
import layout.binding.GalleryBinding
import layout.binding.PhotoBinding

class ProfilePhotosAdapter(
    private val imageManager: ProfileTextBuilder
) : BaseListAdapter<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 or 2, including 0, gets a plain photo holder.
        return when (viewType) {
            2 -> {
                val binding = ActionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BlockedPhotoViewHolder(binding)
            }
            1 -> {
                val binding = GalleryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UserNameViewHolder(binding)
            }
            else -> {
                val binding =
                    PhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Items are stored as Any, so an element that is not a PhotoListItem throws
        // ClassCastException here.
        return when (items[position] as PhotoListItem) {
            is PhotoListItem.Photo -> 0
            is PhotoListItem.UserName -> 1
            is PhotoListItem.BlockedPhoto -> 2
        }
    }

    inner class UserNameViewHolder(
        val binding: GalleryBinding
    ) : ItemViewHolder<Any>(binding.root) {

        init {
            // Outline clipping does not depend on the item, so it is set once per holder rather
            // than on every bind.
            binding.imageViewB.clipToOutline = true
        }

        override fun bind(item: Any) {
            val item = item as PhotoListItem.UserName
            Glide.with(itemView.context)
                .load(
                    imageManager.buildPhotoUrl(
                        item.profileInfo.userId,
                        item.profileInfo.photoId
                    )
                )
                .placeholder(R.drawable.animated_image_placeholder)
                .centerCrop()
                .into(binding.imageViewB)
            // Locale.US keeps the age in ASCII digits whatever the device locale; an age of 25
            // gives the name followed by ", 25".
            val userName = String.format(
                Locale.US,
                "%s, %d",
                item.profileInfo.userName,
                item.profileInfo.age
            )
            binding.textView.text = userName

            // Offline users get 0 instead of the online icon's resource id.
            val resId = if (item.isOnline) {
                R.drawable.ic_online_8
            } else {
                0
            }
            binding.textView.setEndDrawable(resId)
            binding.frameView.setDebouncedClickListener {
                item.onPhotoClicked()
            }
            // Listeners are attached in bind, not init, because each lambda captures the item
            // being bound now.
            binding.imageViewA.setDebouncedClickListener {
                item.onItemClicked()
            }
        }
    }

    inner class PhotoViewHolder(
        val binding: PhotoBinding
    ) : ItemViewHolder<Any>(binding.root) {

        init {
            binding.imageView.clipToOutline = true
        }

        override fun bind(item: Any) {
            val item = item as PhotoListItem.Photo

            // A recycled holder may still be CENTER_CROP from an earlier load, so CENTER is
            // restored for the placeholder; PhotoListener switches back to CENTER_CROP once the
            // image arrives.
            binding.imageView.scaleType = ImageView.ScaleType.CENTER
            Glide.with(binding.imageView)
                .load(
                    imageManager.buildPhotoUrl(
                        item.userId,
                        item.photoId
                    )
                )
                .placeholder(R.drawable.animated_image_placeholder)
                .listener(PhotoListener(binding))
                .into(binding.imageView)

            itemView.setDebouncedClickListener {
                item.onItemClicked()
            }
        }
    }

    inner class BlockedPhotoViewHolder(
        val binding: ActionBinding
    ) : ItemViewHolder<Any>(binding.root) {

        init {
            binding.iconView.clipToOutline = true
        }

        override fun bind(item: Any) {
            val item = item as PhotoListItem.BlockedPhoto
            // The price fills the format argument of the upload_three_photos string.
            binding.textView.text = itemView.context.getString(
                R.string.upload_three_photos,
                item.price
            )
            binding.iconView.scaleType = ImageView.ScaleType.CENTER
            Glide.with(binding.iconView)
                .load(
                    imageManager.buildPhotoUrl(
                        item.userId,
                        item.photoId
                    )
                )
                .placeholder(R.drawable.animated_image_placeholder)
                .transform(BlurTransformation(15, 4))
                .listener(BlockedPhotoListener(binding))
                .into(binding.iconView)

            binding.button.setDebouncedClickListener {
                item.onOpenClicked()
            }
        }
    }
}
