/*
 * Keeps chat data in memory in two stores: a conversation map, copied into a state flow by
 * emitConversations after each suspend edit, and per-user message lists held directly in a second
 * state flow. saveChat and updateChat replace the message flow value at once. observeChats joins
 * both stores for one user and re-emits whenever either flow changes.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource

import chat2.ChatMessages
import chat.model.Chat
import chat.model.ChatMessage
import app.chat.data.ChatDataSource
import app.chat.data.ChatTimeComparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ChatLocalDataSourceImpl : ChatDataSource {
    /**
     * Receives only snapshots of conversationMap, so edits to the map stay unseen until
     * emitConversations runs.
     */
    private val conversationsFlow = MutableStateFlow<Map<String, Chat>>(emptyMap())
    private val messagesFlow = MutableStateFlow<Map<String, List<ChatMessage>>>(emptyMap())
    private val conversationMap = mutableMapOf<String, Chat>()

    override suspend fun updateChatName(
        userId: String,
        messageId: String
    ) {
        // An unknown user ends the call without emitting; otherwise every message with the given
        // id is dropped.
        val chat = conversationMap[userId] ?: return
        val updatedMessages = chat.messages.filter {
            it.id != messageId
        }
        conversationMap[userId] = chat.copy(messages = updatedMessages)
        emitConversations()
    }

    override suspend fun deleteChat(userId: String) {
        val chat = conversationMap[userId] ?: return
        val user = chat.user
        // Flips the user's isFavorite flag, so a second call restores the first value.
        conversationMap[userId] = chat.copy(user = user.copy(isFavorite = !user.isFavorite))
        emitConversations()
    }

    override suspend fun updateUserStatus(
        userId: String,
        messageId: String
    ) {
        val chat = conversationMap[userId] ?: return
        val messages = chat.messages
        val index = messages.indexOfLast { it.id == messageId }
        // indexOfLast picks the last match when ids repeat; with a match at index 2 of five
        // messages, indexes 0 to 2 become read.
        if (index == -1) return
        // Every message up to and including the given one is marked as read.
        val updatedMessages = messages.mapIndexed { i, msg ->
            if (i <= index) msg.copy(isReaded = true) else msg
        }
        conversationMap[userId] = chat.copy(messages = updatedMessages)
        emitConversations()
    }

    override suspend fun clear() {
        conversationMap.clear()
        emitConversations()
    }

    override fun saveChat(message: ChatMessage) {
        val map = messagesFlow.value
        val list = map[message.userId]?.toMutableList() ?: mutableListOf()
        // Drops every stored message for which equalsTime on the given message is true; the given
        // message itself is not added.
        list.removeAll(message::equalsTime)
        // A new map is built so the state flow receives a new value.
        val updated = messagesFlow.value.toMutableMap().apply { put(message.userId, list) }
        messagesFlow.value = updated
    }

    override fun observeChats(userId: String): Flow<List<ChatMessage>> {
        return flow {
            emitAll(
                messagesFlow.combine(conversationsFlow) { _, _ ->
                    val result = mutableListOf<ChatMessage>()
                    messagesFlow.value[userId]?.let { result += it }
                    conversationsFlow.value[userId]?.let { result += it.messages }
                    // A user found in neither store yields an empty list.
                    result.sortedWith(ChatTimeComparator())
                }
            )
        }
    }

    override fun observeChatMap(): StateFlow<Map<String, Chat>> {
        return conversationsFlow.asStateFlow()
    }

    override fun updateChat(message: ChatMessage) {
        val map = messagesFlow.value
        val list = map[message.userId]?.toMutableList() ?: mutableListOf()
        // Removing by equalsId before appending keeps one copy per id, placed at the end of the
        // list.
        list.removeAll(message::equalsId)
        list += message
        val updated = messagesFlow.value.toMutableMap().apply { put(message.userId, list) }
        messagesFlow.value = updated
    }

   override suspend fun saveMessage(chatMessages: ChatMessages) {
        chatMessages.interlocutors.forEach { interlocutor ->
            val userId = interlocutor.userId
            val oldMessages = conversationMap[userId]?.messages ?: emptyList()
            val newMessages = chatMessages.messages.filter { it.userId == userId }

            // Incoming messages replace stored ones with the same id.
            val merged = (newMessages + oldMessages.filter { old ->
                newMessages.none { it.id == old.id }
            })

            // The interlocutor from the batch replaces the stored user.
            conversationMap[userId] = Chat(
                user = interlocutor,
                messages = merged
            )
        }
        // One emission covers the whole batch and happens even when it has no interlocutors.
        emitConversations()
    }

    override suspend fun updateMessage(
        userId: String,
        messageId: String,
        chatMessages: ChatMessages
    ) {
        val chat = conversationMap[userId]
        if (chat != null) {
            conversationMap[userId] = chat.copy(
                messages = chat.messages.filter { it.id != messageId }
            )
        }
        // saveMessage emits, so the removal above is published together with the batch.
        saveMessage(chatMessages)
    }

    private suspend fun emitConversations() {
        // toMap copies the map, so later edits do not change the emitted value.
        conversationsFlow.emit(conversationMap.toMap())
    }
}
