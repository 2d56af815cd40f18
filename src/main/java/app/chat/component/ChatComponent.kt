/*
 * Declares the chat component contract on top of ChatDependencies, with a zero initial count
 * constant.
 */
package app.chat.component

interface ChatComponent : ChatDependencies {
    companion object {
        const val INITIAL_COUNT = 0
    }
}
