package com.vellazo.dating.chat.to.meet.chat.repository.internal.repository

import chat.di.ChatRepository
import chat2.ChatMessages
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatError
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.chat.data.ChatDataSource
import app.chat.data.MessageRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import chat.model.ChatData
import chat.model.ChatMessage
import chat.model.ChatMessageUserData

class ChatRepositoryImpl(
    internal val chatRemoteDataSource: MessageRepository,
    internal val chatLocalDataSource: ChatDataSource,
) : ChatRepository {

    /**
     * Both values last only for this instance and are reset by clear(), so the next load after
     * clearing starts from scratch.
     */
    private var chatsLoaded = false
    private val refreshedChatIds = mutableSetOf<String>()

    /**
     * Resends the message on the server, then fetches the chat from the server
     * and updates the local copy of the message with the result.
     */
    override suspend fun updateMessage(chatId: String, messageId: String) {
        chatRemoteDataSource.resendMessage(chatId, messageId)
        val msgs = chatRemoteDataSource.fetchMessages(chatId, afterMessageId = messageId)
        chatLocalDataSource.updateMessage(chatId, messageId, msgs)
    }

    override fun observeMessages(userId: String) =
        chatLocalDataSource.observeChats(userId)


    /**
     * Loads the chat list from the server, unless it was already loaded
     * and the local cache still holds chats.
     */
    override suspend fun refreshAll(): Result<Unit> = runCatching {
        // Checking the cache alone would skip the fetch when it was filled without a load; the
        // flag alone would skip it after the cache was emptied.
        if (!chatsLoaded || chatLocalDataSource.observeChatMap().value.isEmpty()) {
            val result = chatRemoteDataSource.fetchMessages(limit = 1)
            chatLocalDataSource.saveMessage(result)
            chatsLoaded = true
        }
    }

    override fun markAsRead(query: String): List<ChatMessageUserData> {
        // An empty query yields no users rather than all of them.
        if (query.isEmpty()) return emptyList()
        return chatLocalDataSource.observeChatMap().value.values
            .filter { (it.user.userName ?: "").contains(query, ignoreCase = true) }
            .map { it.user }
    }

    /**
     * Stores [message] locally without calling the server.
     */
    override suspend fun saveMessage(message: ChatMessage) {
        chatLocalDataSource.updateChat(message)
    }

    /**
     * Sends [message] to the server and, on success, stores the server's response locally.
     *
     * On [ChatError.InsufficientBalance] the messages carried by the error are stored locally
     * before the failure is returned to the caller.
     */
    override suspend fun sendMessage(
        chatId: String,
        to: String,
        message: MessageType,
    ): Result<ChatMessages> {
        return runCatching {
            val cached = chatLocalDataSource.observeChatMap().value[chatId]
            // Null when the chat is not cached or has no messages.
            val afterMessageId = cached?.messages?.firstOrNull()?.id

            val result = chatRemoteDataSource.sendMessage(chatId, to, message, afterMessageId = afterMessageId)
            chatLocalDataSource.saveMessage(result)
            result
        }.recoverCatching { throwable ->
            when (throwable) {
                is ChatError.InsufficientBalance -> throwable.chatMessage?.let {
                    chatLocalDataSource.saveMessage(it)
                }
            }
            // Rethrown so the caller still gets a failure. If the local save here throws, that
            // exception becomes the failure instead.
            throw throwable
        }
    }

    override suspend fun deleteMessage(message: ChatMessage) {
        chatLocalDataSource.saveChat(message)
    }

    /**
     * Loads the messages of [chatId] from the server and stores them locally.
     *
     * Once a chat has been loaded in this session, the ID of its first locally stored
     * message is passed to the server; on the first load no message ID is sent.
     */
    override suspend fun fetchMessages(chatId: String): Result<ChatMessages> {
       return runCatching {
            // The ID is sent only after this chat has loaded once in this session.
            val firstMessageId = if(refreshedChatIds.contains(chatId)) chatLocalDataSource.observeChatMap()
                .value[chatId]
                ?.messages?.firstOrNull()?.id else null
            val result = chatRemoteDataSource.fetchMessages(chatId,afterMessageId = firstMessageId)
            chatLocalDataSource.saveMessage(result)
            // Added only after the local save succeeds, so a failed load is retried without a
            // message ID.
            refreshedChatIds.add(chatId)
            result
        }
    }

    override suspend fun insertChat(chatId: String, to: String) {
        // Local state changes only if the server call returns without throwing.
        chatRemoteDataSource.deleteMessage(chatId, to)
        chatLocalDataSource.updateChatName(chatId, to)
    }

    override suspend fun deleteChat(chatId: String) {
        chatRemoteDataSource.deleteAllMessages(chatId)
        chatLocalDataSource.deleteChat(chatId)
    }

    override fun observeChats(isRefresh:Boolean) = chatLocalDataSource.observeChatMap().map { chats ->
        chats.values.map { ChatData(it.user, it.messages.firstOrNull()) }
            .sortedWith(LastMessageDateComparator())
    }.onStart { if(isRefresh)refreshAll() }

    override suspend fun updateChat(chatId: String, messageId: String) {
        chatRemoteDataSource.updateMessageStatus(chatId, messageId)
        chatLocalDataSource.updateUserStatus(chatId, messageId)
    }
    override suspend fun clear() {
        chatLocalDataSource.clear()
        refreshedChatIds.clear()
        chatsLoaded = false
    }
}
