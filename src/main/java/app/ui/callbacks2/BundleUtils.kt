package app.ui.callbacks2

import android.os.Bundle

object BundleUtils {

    fun hasArgument(bundle: Bundle, type: Class<*>, key: String): Boolean {
        // The loader must be set before containsKey, which unparcels the bundle's contents.
        bundle.classLoader = type.classLoader

        return bundle.containsKey(key)
    }
}
