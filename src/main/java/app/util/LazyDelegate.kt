/*
 * A property delegate that runs its initializer on the first read, then returns the stored value
 * until a write replaces it.
 */
package app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyDelegate<R, T>(
    private val initializer: (R, KProperty<*>) -> T,
) : ReadWriteProperty<R, T> {

    /**
     * A private sentinel is used instead of null, so an initializer that returns null still runs
     * only once.
     */
    private var value: Any? = Uninitialized.UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == Uninitialized.UNINITIALIZED) {
            value = initializer(thisRef, property)
        }
        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    class Uninitialized {
        companion object {
            val UNINITIALIZED = Uninitialized()
        }
    }
}
