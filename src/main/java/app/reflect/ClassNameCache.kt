/*
 * Caches each KClass's JVM class name in a concurrent map shared across threads. Under a race the
 * name may be computed twice, which gives the same value.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    private val nameCache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

    fun getClassName(kClass: KClass<*>): String {
        return nameCache.getOrPut(key = kClass) { kClass.java.name }
    }
}
