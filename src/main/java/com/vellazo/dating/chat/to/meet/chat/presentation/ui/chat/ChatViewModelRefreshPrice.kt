/*
 * Emits the price GetPriceUseCase returns for the UNBLOCK_PHOTO action. Because invoke is an
 * extension on FlowCollector, it must be called with a collector receiver, for example inside flow
 * { }.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelRefreshPrice(
    private val viewModel: ChatViewModel
) {

    suspend fun FlowCollector<Any?>.invoke() {
        emit(
            viewModel.getPriceUseCase.invoke(
                GetPriceUseCase.Param(
                    paidActionType = PaidActionType.UNBLOCK_PHOTO,
                )
            )
        )
    }
}
