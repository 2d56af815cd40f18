package app.chat.data

import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource.ChatLocalDataSourceImpl
import dagger.internal.Factory

/**
 * The chat's local store: chats and pending messages kept in memory.
 */
object ChatDaoProvider : Factory<ChatDataSource> {
    override fun get(): ChatDataSource = ChatLocalDataSourceImpl()
}
