/*
 * Binds a gift message row, where the photo view shows a drawable resource taken from the
 * message's gift type instead of a loaded image. The corner read-status and time handling match
 * the photo rows. Full and payload binds share updateReadStatusIcon and
 * MessageTimeFormatter.bindTime, and both reinstall a GiftMessageClickAction for the current item,
 * so overrides of bind or updateFields must call super.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import app.ui.adapter2.GiftMessageClickAction
import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import base.ItemViewHolder
import app.ui.common.setDebouncedClickListener

@SuppressLint("ClickableViewAccessibility")
open class GiftMessageViewHolder(itemView: ConstraintLayout,
                                      val photoView: ImageView,
                                      val readStatusIcon: ImageView?,
                                      val timeView: TextView,
                                      val isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean,
                                      val onItemClicked: (MessageItem.MessageUi) -> Unit) :
    ItemViewHolder<MessageItem>(itemView) {

    init {
        photoView.clipToOutline = true
    }

    override fun bindPayloads(payloads: Set<String>, item: MessageItem) {
        updateFields(item, payloads)
    }

    @CallSuper
    override fun bind(item: MessageItem) {
        // Only MessageUi is accepted, so any other item fails this cast.
        item as MessageItem.MessageUi
        updateReadStatusIcon(item)
        // With no gift type the resource id falls back to 0, so no gift icon is set.
        photoView.setImageResource(item.message.giftType?.iconResId ?: 0)
        photoView.setDebouncedClickListener(GiftMessageClickAction(this, item))
        MessageTimeFormatter.bindTime(timeView, item)
    }

    @CallSuper
    open fun updateFields(itemNew: MessageItem, diffPayload: Set<String>) {
        itemNew as MessageItem.MessageUi
        diffPayload.forEach {
            // Text and gift-type changes both reset the icon from giftType. There is no image
            // loading here, so state, owner, user and URI keys are ignored.
            when (it) {
                "DIFF_FIELD_READ_STATUS_ICON",
                "DIFF_FIELD_READ_STATUS_ICON_COLOR",
                "DIFF_FIELD_IS_TIME_VISIBLE" -> MessageTimeFormatter.bindTime(timeView, itemNew)
                "DIFF_FIELD_IS_OUT" -> updateReadStatusIcon(itemNew)
                "DIFF_FIELD_TEXT",
                "DIFF_FIELD_GIFT_TYPE" -> photoView.setImageResource(itemNew.message.giftType?.iconResId
                    ?: 0)
                "DIFF_FIELD_USER_SEND_TIME" ->  {
                    updateReadStatusIcon(itemNew)
                    MessageTimeFormatter.bindTime(timeView, itemNew)
                }
            }
        }

        // Reinstalled after every payload bind, so the action holds itemNew rather than the item
        // from the last full bind.
        photoView.setDebouncedClickListener(GiftMessageClickAction(this, itemNew))
    }

    fun updateReadStatusIcon(item: MessageItem.MessageUi) {
        readStatusIcon?.isVisible = isCornerVisible.invoke(item, bindingAdapterPosition)
    }
}
