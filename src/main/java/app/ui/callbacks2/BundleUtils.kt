package app.ui.callbacks2

import android.os.Bundle

object BundleUtils {

    fun hasArgument(bundle: Bundle, type: Class<*>, key: String): Boolean {
        // The loader must be set before containsKey, which unparcels the bundle's contents.
        bundle.classLoader = type.classLoader

        return bundle.containsKey(key)
    }

    // The Safe Args form: location names the bundle in messages only.
    fun hasArgument(bundle: Bundle, location: String, clazz: Class<*>, key: String): Boolean =
        hasArgument(bundle, clazz, key)
}
