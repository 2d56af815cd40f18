/*
 * Exposes the chat repository and a last-seen repository from the chat graph.
 */
package chat.di

interface ChatComponent : app.component.BaseComponent  {

        val chatRepository: chat.di.ChatRepository

        val viewModelFactory: lastseen.LastSeenRepository

}
