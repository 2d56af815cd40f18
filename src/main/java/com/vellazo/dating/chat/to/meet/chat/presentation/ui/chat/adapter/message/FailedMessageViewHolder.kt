/*
 * Renders a chat message whose sending failed, adding an error view and delete and resend buttons
 * on top of the base holder's text, time and corner rendering. Both bind and bindChanges run the
 * base class first, then cast the item to MessageUi, adjust the error state and reattach the
 * button listeners. The delete and send lambdas passed in receive whichever item was bound most
 * recently.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible
import layout.binding.DetailBinding
import app.ui.common.setDebouncedClickListener

class FailedMessageViewHolder(
    private val viewBinding: DetailBinding,
    isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean,
    private val onDeleteClicked: (MessageItem.MessageUi) -> Unit,
    private val onSendClicked: (MessageItem.MessageUi) -> Unit,
) : MessageViewHolder2(
    itemView = viewBinding.root,
    readStatusIcon = viewBinding.iconView,
    tvMessage = viewBinding.tvMessage,
    tvTime = viewBinding.tvTime,
    isCornerVisible = isCornerVisible,
) {

    // The buttons' actions, as the click listeners (MessageActionListener, MessageClickListener) call them.
    fun onSend(item: MessageItem.MessageUi) = onSendClicked(item)

    fun onDelete(item: MessageItem.MessageUi) = onDeleteClicked(item)

    override fun bind(item: MessageItem) {
        super.bind(item)
        item as MessageItem.MessageUi
        updateErrorState(item)
        bindButtons(item)
    }

    override fun bindChanges(item: MessageItem, keys: Set<String>) {
        super.bindChanges(item, keys)
        item as MessageItem.MessageUi
        for (change in keys) {
            // Only the hidden flag is handled here; every other key has already been applied by
            // super.bindChanges.
            when (change) {
                "DIFF_FIELD_IS_HIDDEN" -> updateErrorState(item)
            }
        }
        // Runs for every partial update, whatever keys came, so the click lambdas capture the
        // newest item instead of the one from the first bind.
        bindButtons(item)
    }

    fun updateErrorState(item: MessageItem.MessageUi) {
        // One flag drives three views: when isHidden is true, gError shows and the text and icon
        // are disabled; when false, the reverse.
        viewBinding.gError.isVisible = item.message.isHidden
        viewBinding.tvMessage.isEnabled = !item.message.isHidden
        viewBinding.iconView.isEnabled = !item.message.isHidden
    }

    fun bindButtons(item: MessageItem.MessageUi) {
        viewBinding.includedBinding.bDelete.setDebouncedClickListener { onDeleteClicked(item) }
        viewBinding.includedBinding.bSend.setDebouncedClickListener { onSendClicked(item) }
    }
}
