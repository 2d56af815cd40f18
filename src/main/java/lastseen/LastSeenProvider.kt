package lastseen

import app.chat.data.ChatDataSource
import app.chat.data.MessageRepository
import chat.di.ChatRepository
import com.vellazo.dating.chat.to.meet.chat.repository.internal.repository.ChatRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the chat repository from its remote ([api]) and local ([dao]) data sources.
 */
class LastSeenProvider(
    private val api: Provider<MessageRepository>,
    private val dao: Provider<ChatDataSource>,
) : Factory<ChatRepository> {
    override fun get(): ChatRepository = ChatRepositoryImpl(api.get(), dao.get())
}
