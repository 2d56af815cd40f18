package app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Replaces any existing arguments; bundleOf throws for value types a Bundle cannot hold.
 */
fun Fragment.setFragmentArguments(vararg params: Pair<String, Any?>) {
    arguments = bundleOf(*params)
}

/**
 * Reads the fragment argument [key] on first access and keeps it; absent means null.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> lazySaveArgs(key: String) = LazyDelegate<Fragment, T> { thisRef, _ -> thisRef.arguments?.get(key) as T }
