/*
 * Contract for building a chat screen's UI state from a profile, messages and settings; reset
 * clears any state an implementation keeps between builds.
 */
package app.chatui

import chat.model.ChatMessage
import chest.model.CustomConfig
import chest.model.UserProfile
import java.util.Date

interface ChatStateFactory {
    fun createState(
        chatId: String?,
        userProfile: UserProfile,
        messages: List<ChatMessage>,
        isTyping: Boolean,
        config: CustomConfig,
        messagesAtPage: Int,
        lastMessageReadDate: Date?
    ): ChatStateUi

    fun reset()
}
