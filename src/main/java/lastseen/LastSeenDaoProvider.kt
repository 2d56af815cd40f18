package lastseen

import app.chat.data.ReadTimeSource
import com.vellazo.dating.chat.to.meet.chat.repository.internal.repository.PulledMessageRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the last-seen repository over the app scope and the read-time store (kind 0, the only
 * one in use).
 */
internal class LastSeenDaoProvider(
    private val scopeProvider: Provider<CoroutineScope>,
    private val readTimeSourceProvider: Provider<ReadTimeSource>,
    private val kind: Int,
) : Factory<LastSeenRepository> {
    override fun get(): LastSeenRepository = when (kind) {
        0 -> PulledMessageRepositoryImpl(scopeProvider.get(), readTimeSourceProvider.get())
        else -> throw AssertionError(kind)
    }
}
