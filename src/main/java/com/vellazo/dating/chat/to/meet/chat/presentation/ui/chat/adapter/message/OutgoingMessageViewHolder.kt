/*
 * Shows an outgoing text message on top of MessageViewHolder, adding a hidden-message error state
 * and delete and send buttons from the included layout. bind runs the base text, corner and time
 * binding first, then the error state, then the buttons. updateFields runs the base key dispatch,
 * refreshes the error state only for DIFF_FIELD_IS_HIDDEN, and re-attaches both listeners on every
 * call.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible

import layout.binding.ProfileBinding
import app.ui.common.setDebouncedClickListener

class OutgoingMessageViewHolder(
    val viewBinding: ProfileBinding,
    isCornerVisible: IsCornerVisible,
    onDeleteClicked: (MessageItem.MessageUi) -> Unit,
    onSendClicked: (MessageItem.MessageUi) -> Unit,
) : MessageViewHolder(
    itemView = viewBinding.root,
    statusIcon = viewBinding.iconView,
    tvMessage = viewBinding.tvMessage,
    tvTime = viewBinding.tvTime,
    isCornerVisible = isCornerVisible,
) {

    val onDeleteClicked: (MessageItem.MessageUi) -> Unit = onDeleteClicked
    val onSendClicked: (MessageItem.MessageUi) -> Unit = onSendClicked

    override fun bindPayloads(payloads: Set<String>, item: MessageItem) {
        updateFields(item, payloads)
    }

    override fun bind(item: MessageItem) {
        // Non-MessageUi items throw here, before any view is changed.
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

        // Runs whatever keys arrive, so the listeners always use the latest item instance.
        bindButtons(messageItem)
    }

    /**
     * A hidden message shows gError and disables tvMessage and iconView. A visible message hides
     * gError and re-enables both views, so a reused holder does not keep a stale disabled look.
     */
    fun updateErrorState(item: MessageItem.MessageUi) {
        with(viewBinding) {
            gError.isVisible = item.message.isHidden
            tvMessage.isEnabled = !item.message.isHidden
            iconView.isEnabled = !item.message.isHidden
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
