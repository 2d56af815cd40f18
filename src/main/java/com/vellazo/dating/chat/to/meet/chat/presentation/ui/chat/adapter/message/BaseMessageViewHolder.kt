/*
 * Binds one chat message that carries an image into a list row: the photo view, the corner
 * read-status view and the time label. A full bind and a payload bind reach the same helpers,
 * updateReadStatusIcon, loadImage and MessageTimeFormatter.bindTime. Subclasses extend through the
 * open bind, updateFields and loadImage, and must call super for the first two, because both paths
 * also reinstall the photo click handler for the current item.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import app.ui.adapter2.MessageItemClickHandler
import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatMessageState
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.ui.common.setDebouncedClickListener
import app.domain.contracts.ProfileTextBuilder

@SuppressLint("ClickableViewAccessibility")
open class BaseMessageViewHolder(itemView: ConstraintLayout,
                                 val photoView: ImageView,
                                 val readStatusIcon: ImageView?,
                                 val timeView: TextView,
                                 val imageManager: ProfileTextBuilder,
                                 val isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean,
                                 val onItemClicked: (MessageItem.MessageUi) -> Unit) :
    ItemViewHolder<MessageItem>(itemView) {

    /**
     * Clipping to the outline makes the photo follow the shape of its background.
     */
    init {
        photoView.clipToOutline = true
    }

    override fun bindPayloads(payloads: Set<String>, item: MessageItem) {
        updateFields(item, payloads)
    }

    @CallSuper
    override fun bind(item: MessageItem) {
        // Only MessageUi rows are bound here, so a TypingItem fails this cast with
        // ClassCastException.
        item as MessageItem.MessageUi
        updateReadStatusIcon(item)
        loadImage(item)
        photoView.setDebouncedClickListener(MessageItemClickHandler(this, item))
        MessageTimeFormatter.bindTime(timeView, item)
    }

    @CallSuper
    open fun updateFields(itemNew: MessageItem, diffPayload: Set<String>) {
        itemNew as MessageItem.MessageUi
        diffPayload.forEach {
            // Each payload key is matched as a literal string, one at a time, so a set with
            // several keys can run the same update more than once, and unknown keys are ignored.
            // Read-status keys refresh the time label because bindTime draws that icon beside the
            // time.
            when (it) {
                "DIFF_FIELD_READ_STATUS_ICON",
                "DIFF_FIELD_READ_STATUS_ICON_COLOR",
                "DIFF_FIELD_IS_TIME_VISIBLE" -> MessageTimeFormatter.bindTime(timeView, itemNew)
                "DIFF_FIELD_IS_OUT" -> updateReadStatusIcon(itemNew)
                "DIFF_FIELD_TEXT",
                "DIFF_FIELD_STATE",
                "DIFF_FIELD_OWNER_ID",
                "DIFF_FIELD_USER_ID",
                "DIFF_FIELD_URI" -> loadImage(itemNew)
                "DIFF_FIELD_USER_SEND_TIME" ->  {
                    updateReadStatusIcon(itemNew)
                    MessageTimeFormatter.bindTime(timeView, itemNew)
                }
            }
        }

        // Reinstalled on every payload bind, whatever the keys, so the click handler always holds
        // the newest item.
        photoView.setDebouncedClickListener(MessageItemClickHandler(this, itemNew))
    }

    fun updateReadStatusIcon(item: MessageItem.MessageUi) {
        // Visibility comes from the caller's isCornerVisible, given both the item and its adapter
        // position. This view is separate from the readStatusIcon drawable that bindTime draws,
        // and a null view makes this a no-op.
        readStatusIcon?.isVisible = isCornerVisible.invoke(item, bindingAdapterPosition)
    }

    open fun loadImage(item: MessageItem.MessageUi) {
        // In any other state any pending load is cancelled and the view is cleared.
        if (item.message.state == ChatMessageState.NORMAL) {
            val text = item.message.text ?: ""
            // Private photos pass the text to buildUrlFromPath as a path. Every other type goes to
            // buildThumbnailUrl, with ownerId when isOut is true and userId otherwise. A null text
            // becomes an empty string.
            val url = when (item.message.type) {
                MessageType.PHOTO_PRIVATE -> imageManager.buildUrlFromPath(text)
                else -> imageManager.buildThumbnailUrl(if (item.message.isOut) item.ownerId else item.userId,
                    text)
            }

            Glide.with(photoView).load(url).placeholder(R.drawable.animated_image_placeholder).centerCrop()
                .into(photoView)

        } else {
            Glide.with(photoView).clear(photoView)
            photoView.setImageDrawable(null)
        }
    }
}
