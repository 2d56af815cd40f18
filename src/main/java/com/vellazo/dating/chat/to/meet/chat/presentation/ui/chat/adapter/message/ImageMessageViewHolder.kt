/*
 * Shows an image message card through GiftMessageViewHolder and adds a hidden-message error state
 * plus delete and send buttons from the card's included layout. A full bind runs the parent bind
 * first, then the error state, then the buttons. A payload update runs the parent's field updates,
 * refreshes the error state only when DIFF_FIELD_IS_HIDDEN is among the keys, and then re-attaches
 * the button listeners.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible

import layout.binding.CardBinding
import app.ui.common.setDebouncedClickListener

class ImageMessageViewHolder(
    val viewBinding: CardBinding,
    isCornerVisible: IsCornerVisible,
    onItemClicked: (MessageItem.MessageUi) -> Unit,
    onDeleteClicked: (MessageItem.MessageUi) -> Unit,
    onSendClicked: (MessageItem.MessageUi) -> Unit,
) : GiftMessageViewHolder(
    itemView = viewBinding.root,
    photoView = viewBinding.ivPhoto,
    readStatusIcon = viewBinding.imageView,
    timeView = viewBinding.tvTime,
    isCornerVisible = isCornerVisible,
    onItemClicked = onItemClicked,
) {

    /**
     * Kept as a property so the click lambdas set in bindButtons can call it after construction.
     */
    val onDeleteClicked: (MessageItem.MessageUi) -> Unit = onDeleteClicked
    val onSendClicked: (MessageItem.MessageUi) -> Unit = onSendClicked

    override fun bindPayloads(payloads: Set<String>, item: MessageItem) {
        updateFields(item, payloads)
    }

    override fun bind(item: MessageItem) {
        // Any item that is not a MessageUi throws here, before the parent bind touches the views.
        val messageItem = item as MessageItem.MessageUi

        super.bind(item)
        updateErrorState(messageItem)
        bindButtons(messageItem)
    }

    override fun updateFields(item: MessageItem, keys: Set<String>) {
        val messageItem = item as MessageItem.MessageUi

        super.updateFields(item, keys)

        for (key in keys) {
            when (key) {
                "DIFF_FIELD_IS_HIDDEN" -> updateErrorState(messageItem)
            }
        }

        // Runs on every payload update, even when no key matched, so the listeners capture the
        // item passed in this call rather than one from an earlier bind.
        bindButtons(messageItem)
    }

    /**
     * Each value is set in both directions. With isHidden true, gError shows and frameView and
     * imageView are disabled; with false, gError hides and both are enabled again, which clears
     * state left on a reused holder.
     */
    fun updateErrorState(item: MessageItem.MessageUi) {
        with(viewBinding) {
            gError.isVisible = item.message.isHidden
            frameView.isEnabled = !item.message.isHidden
            imageView.isEnabled = !item.message.isHidden
        }
    }

    fun bindButtons(item: MessageItem.MessageUi) {
        with(viewBinding.includedBinding) {
            bDelete.setDebouncedClickListener {
                onDeleteClicked(item)
            }

            bSend.setDebouncedClickListener {
                onSendClicked(item)
            }
        }
    }
}
