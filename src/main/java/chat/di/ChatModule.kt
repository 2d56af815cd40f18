package chat.di

/** The wiring's name for the chat component's holder (chatComponentHolder). */
object ChatModule {
    fun get() = chatComponentHolder.getComponent()
}
