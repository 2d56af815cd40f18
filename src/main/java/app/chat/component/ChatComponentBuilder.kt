/*
 * Creates a chat component from parent dependencies by delegating to
 * DaggerChatComponentImpl.create.
 */
package app.chat.component

class ChatComponentBuilder : Function1<ChatParentDependencies, ChatComponent> {
     override fun invoke(chatParentDependencies: ChatParentDependencies): ChatComponent {
        return DaggerChatComponentImpl.create(chatParentDependencies)
    }
}
