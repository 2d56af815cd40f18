/*
 * Binds an outgoing photo message from a StatusBinding and adds to the base photo holder a
 * progress indicator, an error state for hidden messages, a blurred local preview and delete and
 * send buttons. bind and updateFields call their super versions first, then update the extra
 * views. Because loadImage is overridden, the base image path, reached from both full and payload
 * binds, shows the blurred uri when the message is not NORMAL instead of clearing the photo.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import app.ui.adapter2.OutgoingMessage2DeleteAction
import app.ui.adapter2.OutgoingMessage2SendAction
import android.annotation.SuppressLint
import androidx.core.view.isVisible
import layout.binding.StatusBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatMessageState
import app.ui.common.setDebouncedClickListener
import app.domain.contracts.ProfileTextBuilder
import jp.wasabeef.glide.transformations.BlurTransformation

class OutgoingMessageViewHolder2(val binding: StatusBinding,
                                 imageManager: ProfileTextBuilder,
                                 isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean,
                                 onItemClicked: (MessageItem.MessageUi) -> Unit,
                                 onDeleteClicked: (MessageItem.MessageUi) -> Unit,
                                 onSendClicked: (MessageItem.MessageUi) -> Unit) :
    BaseMessageViewHolder(binding.root,
        binding.ivPhoto,
        binding.ivCorner,
        binding.tvTime,
        imageManager, isCornerVisible,
        onItemClicked) {

    /**
     * Kept as properties on the holder, and the delete and send actions built in updateButtons
     * receive the holder itself.
     */
    val onDeleteClicked: (MessageItem.MessageUi) -> Unit = onDeleteClicked
    val onSendClicked: (MessageItem.MessageUi) -> Unit = onSendClicked

    @SuppressLint("ClickableViewAccessibility")
    override fun bindPayloads(payloads: Set<String>, item: MessageItem) {
        updateFields(item, payloads)
    }

    override fun bind(item: MessageItem) {
        super.bind(item)
        item as MessageItem.MessageUi
        updateProgress(item)
        updateErrorState(item)
        updateButtons(item)
    }

    override fun updateFields(itemNew: MessageItem, diffPayload: Set<String>) {
        itemNew as MessageItem.MessageUi
        // The base loop already calls loadImage on DIFF_FIELD_STATE. That key therefore reloads
        // the image there and updates the progress view below.
        super.updateFields(itemNew, diffPayload)
        diffPayload.forEach {
            when (it) {
                "DIFF_FIELD_STATE" -> updateProgress(itemNew)
                "DIFF_FIELD_IS_HIDDEN" -> updateErrorState(itemNew)
            }
        }

        // The button actions are rebuilt on every payload bind, so they always carry itemNew.
        updateButtons(itemNew)
    }

    override fun loadImage(item: MessageItem.MessageUi) {
        when (item.message.state) {
            ChatMessageState.NORMAL -> super.loadImage(item)
            else -> {
                Glide.with(binding.ivPhoto)
                    .load(item.message.uri)
                    .transform(BlurTransformation(4, 2), CenterCrop())
                    .into(binding.ivPhoto)
            }
        }
    }

    fun updateProgress(item: MessageItem.MessageUi) {
        binding.ivProgress.isVisible = item.message.state == ChatMessageState.IN_PROGRESS
    }

    fun updateErrorState(item: MessageItem.MessageUi) {
        // A hidden message shows the error group and disables the frame and corner views. Clearing
        // isHidden reverses all three.
        binding.gError.isVisible = item.message.isHidden
        binding.frameView.isEnabled = !item.message.isHidden
        binding.ivCorner.isEnabled = !item.message.isHidden
    }

    fun updateButtons(item: MessageItem.MessageUi) {
        binding.includedBinding.bDelete.setDebouncedClickListener(OutgoingMessage2DeleteAction(this, item))
        binding.includedBinding.bSend.setDebouncedClickListener(OutgoingMessage2SendAction(this, item))
    }

}
