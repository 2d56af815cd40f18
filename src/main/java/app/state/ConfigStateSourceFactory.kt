package app.state

import app.cache2.TimedCache
import app.config.di.ResultSource
import com.vellazo.dating.chat.to.meet.config.domain.ConfigManagerImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the config manager (the app's DataSource2) over the remote config reader, the custom config repository
 * and its cache validator. The config component asks for kind 0, the only kind known.
 */
class ConfigStateSourceFactory(
    private val stateReader: Provider<ReadableSource>,
    private val configRepository: Provider<*>,
    private val configCacheValidator: Provider<out TimedCache>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any =
        ConfigManagerImpl(stateReader.get(), configRepository.get() as ResultSource, configCacheValidator.get())
}
