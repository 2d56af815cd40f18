/*
 * Sends a photo message optimistically. It saves a local IN_PROGRESS ChatMessage under a random
 * UUID, maps the picked Uri to a string through UriMapper, and hands both to
 * InnerSendMessageUseCase. The saved message goes in as the virtual message, so the inner use case
 * deletes it once the send succeeds, and the Boolean result comes straight from that call.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import android.net.Uri
import app.di6.UriMapper
import chat.di.ChatRepository
import chat.model.ChatMessage
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatMessageState
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.Date
import java.util.UUID

class SendPhotoMessageUseCase(
    private val bitmapManager: UriMapper,
    private val chatRepository: ChatRepository,
    private val innerSendMessageUseCase: InnerSendMessageUseCase
) : UseCase<SendPhotoMessageUseCase.Param, Boolean>() {

    data class Param(
        val userId: String,
        val uri: Uri
    )

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO


    override suspend fun execute(param: Param): Boolean {
        val message = ChatMessage(
            id = UUID.randomUUID().toString(),
            userId = param.userId,
            isOut = true,
            type = MessageType.PHOTO,
            pulled = Date(),
            sendDate = Date(),
            uri = param.uri,
            state = ChatMessageState.IN_PROGRESS,
        ).also { chatRepository.saveMessage(it) }

        // Mapping happens after the save, so the IN_PROGRESS message is already in the repository
        // if map throws.
        val url = bitmapManager.map(param.uri)

        return innerSendMessageUseCase(
            InnerSendMessageUseCase.Param(
                message.userId,
                url,
                message.type,
                message
            )
        )
    }

}
