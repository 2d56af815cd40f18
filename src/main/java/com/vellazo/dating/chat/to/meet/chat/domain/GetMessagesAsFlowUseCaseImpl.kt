/*
 * Holds back incoming messages that come after the last revealed one and shows them one at a time,
 * as if the other person were typing. Each change in the message list or in typingState regroups
 * the list. The first held message starts a job that waits, then writes its id to typingState, and
 * that write reveals the message.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import chat.di.ChatRepository
import chat.model.ChatMessage
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.util.AppScopes
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class GetMessagesAsFlowUseCaseImpl(
    private val chatRepository: ChatRepository,
) : GetMessagesAsFlowUseCase {
    /**
     * Shared by every collector of this instance.
     */
    private val typingState = MutableStateFlow<String?>(null)
    /**
     * Delay choices in seconds, one picked at random for each text message.
     */
    private val delays = listOf(3, 5, 7, 9, 11, 13, 15, 16, 18)

    override fun invoke(userId: String): Flow<GetMessagesAsFlowUseCase.Result> = flow {
        var isFirstEmission = true
        var typingJob: Job? = null
        var lastRevealedId: String? = null

        emitAll(combine(
            chatRepository.observeMessages(userId),
            typingState
        ) { list, typingId ->
            if (isFirstEmission) {
                isFirstEmission = false
                // On the first emission every message up to the last incoming one is shown at once
                lastRevealedId = list.lastOrNull { !it.isOut }?.id
            } else if (!typingId.isNullOrEmpty()) {
                lastRevealedId = typingId
            }

            val messages = ArrayList<ChatMessage>()
            val messagesInTyping = ArrayList<ChatMessage>()

            // With no revealed id, every incoming message is held. Otherwise, incoming messages
            // after the revealed id are held, and outgoing ones always show. Example: [in a, out
            // b, in c] with a revealed shows a and b and holds c.
            var reachedLastUserSentMessage = lastRevealedId.isNullOrEmpty()
            list.forEach { message ->
                if (!message.isOut && reachedLastUserSentMessage) {
                    messagesInTyping.add(message)
                } else {
                    messages.add(message)
                }

                if (message.id == lastRevealedId) {
                    reachedLastUserSentMessage = true
                }
            }

            // The typing flag is true only when the next held message is text.
            val typing = messagesInTyping.firstOrNull()?.type == MessageType.TEXT

            messagesInTyping.firstOrNull()?.also { message ->
                if (typingJob?.isActive != true) {
                    typingJob = startTyping(message)
                }
            }

            GetMessagesAsFlowUseCase.Result(
                messages = messages,
                typing = typing
            )
        })
    }.onStart {
        // Resets typingState so that an id left over from an earlier collection reveals nothing.
        typingState.emit(null)
    }

    private fun startTyping(message: ChatMessage): Job = AppScopes.defaultScope.launchSafe(
        block = {
            val text = message.type == MessageType.TEXT
            if (text) {
                // Non-text messages are revealed without any delay.
                delay(TimeUnit.SECONDS.toMillis(delays.random().toLong()))
            }
            typingState.emit(message.id)
        },
        onError = { },
    )
}
