package app.state

import com.vellazo.dating.chat.to.meet.config.domain.FirebaseConfigManagerImpl
import dagger.internal.Factory

/**
 * Builds the Firebase remote config reader; one shared instance of this factory.
 */
class StateReaderFactory : Factory<ReadableSource> {
    override fun get(): ReadableSource = FirebaseConfigManagerImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = StateReaderFactory()
    }
}
