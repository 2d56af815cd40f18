/*
 * Lazily builds a ViewBinding on first read and caches it until the owner's lifecycle ends. The
 * first getValue records the owner, watches the lifecycle chosen by the subclass and runs
 * viewBinder. When onDestroy fires, the watcher is removed and the cache reset is posted to the
 * main looper, so the next read builds a fresh binding.
 */
package binding

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат для ленивой инициализации класса `ViewBinding` в activity/fragment.
 *
 * @param viewBinder метод для привязки вью
 */
abstract class ViewBindingProperty<in R, T : ViewBinding>(
    private val viewBinder: (R) -> T
) : ReadOnlyProperty<R, T> {

    private var value: T? = null

    /**
     * Значение activity/fragment
     * null, если `Lifecycle` вью/activity "уничтожен"
     */
    private var ref: R? = null

    private val observer = ViewLifecycleObserver()

    @MainThread
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cached binding is returned first, so viewBinder runs again only after a reset.
        value?.let { return it }

        ref = thisRef

        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        when (lifecycle.currentState) {
            // When the lifecycle is already destroyed, no destroy event will arrive, so the reset
            // is posted at once; this call still returns a binding, which stays cached until that
            // post runs.
            Lifecycle.State.DESTROYED -> MAIN_HANDLER.post { value = null }
            else -> lifecycle.addObserver(observer)
        }

        return viewBinder(thisRef).also { value = it }
    }

    abstract fun getLifecycleOwner(thisRef: R) : LifecycleOwner

    private inner class ViewLifecycleObserver : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) = Unit

        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            ref?.let {
                ref = null
                getLifecycleOwner(it).lifecycle.removeObserver(observer)

                // Posting rather than clearing at once keeps the binding readable by code still
                // running in the same destroy dispatch.
                MAIN_HANDLER.post { value = null }
            }
        }

        override fun onStart(owner: LifecycleOwner) = Unit
        override fun onStop(owner: LifecycleOwner) = Unit
        override fun onResume(owner: LifecycleOwner) = Unit
        override fun onPause(owner: LifecycleOwner) = Unit

    }

    private companion object {

        private val MAIN_HANDLER = Handler(Looper.getMainLooper())

    }

}
