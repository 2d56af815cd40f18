package app.chat.data

import app.data.messages.MessagesApi
import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource.ChatRemoteDataSourceImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the chat's remote data source over the messages API (kind 0, the only one in use).
 */
class MessageRepositoryFactory(
    private val apiProvider: Provider<MessagesApi>,
    private val kind: Int,
) : Factory<MessageRepository> {
    override fun get(): MessageRepository = when (kind) {
        0 -> ChatRemoteDataSourceImpl(apiProvider.get())
        else -> throw AssertionError(kind)
    }
}
