package androidx.datastore.core

import kotlinx.coroutines.DisposableHandle

/** Handles onDispose callback for observer returned from observe call.
 * [observer] is removed from the observers of the [MulticastFileObserver] registered for [key] in [MulticastFileObserver.d].
 * If it was the last observer, the [MulticastFileObserver] is removed from [MulticastFileObserver.d] and stops watching.*/
class MulticastObserverHandle(
    val key: String,
    val observer: suspend () -> Unit,
) : DisposableHandle {
    override fun dispose() {
        // Holding c makes the removal, the empty check and the map removal one step for any other
        // code that locks on c.
        synchronized(MulticastFileObserver.c) {
            val consumers = MulticastFileObserver.d
            val fileObserver = consumers[key]
            // With no entry for key, a repeated or late dispose does nothing.
            if (fileObserver != null) {
                fileObserver.a.remove(observer)
                // Only the last observer stops watching, and the entry is removed first so later
                // lookups for key find nothing.
                if (fileObserver.a.isEmpty()) {
                    consumers.remove(key)
                    fileObserver.stopWatching()
                }
            }
        }
    }
}
