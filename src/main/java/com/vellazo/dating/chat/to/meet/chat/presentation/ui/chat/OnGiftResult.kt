/*
 * Sends the gift's code as a message, typed GIFT_PREMIUM for premium gifts and GIFT otherwise, and
 * sets needsInitialScroll. A false send result sets limitReached and opens the shop full screen.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType

internal suspend fun ChatViewModel.onGiftResult(gift: GiftType) {
    val text = gift.code
    val type = if (gift.isPremium) MessageType.GIFT_PREMIUM else MessageType.GIFT
    val sent =
        innerSendMessageUseCase(InnerSendMessageUseCase.Param(publicId, text, type, null))
    needsInitialScroll = true
    if (!sent) {
        limitReached = true
        events.send(ChatEffect.ShowFullScreenWithMessage(chatNavigationManager.toShop(true)))
    }
}
