/*
 * Keeps one shared instance and three optional reflected Method references. emptyMethods has all
 * three set to null, and cachedMethods is null until it is assigned.
 */
package app.coroutines

import java.lang.reflect.Method

class DebugMetadataCache {
    class MethodRefs(
        val callerFrameMethod: Method?,
        val stackTraceMethod: Method?,
        val moduleMethod: Method?
    )

    companion object {
        val instance = DebugMetadataCache()
        val emptyMethods = MethodRefs(null, null, null)
        var cachedMethods: MethodRefs? = null
    }
}
