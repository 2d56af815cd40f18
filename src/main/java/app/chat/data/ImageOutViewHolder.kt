package app.chat.data

import dagger.internal.Factory

/**
 * The in-memory store of read times per chat.
 */
internal object ImageOutViewHolder : Factory<ReadTimeSource> {
    override fun get(): ReadTimeSource = PulledMessagesLocalDataSourceImpl()
}
