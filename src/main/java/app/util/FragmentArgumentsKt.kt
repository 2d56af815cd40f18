package app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Replaces any existing arguments; bundleOf throws for value types a Bundle cannot hold.
 */
fun Fragment.setFragmentArguments(vararg params: Pair<String, Any?>) {
    arguments = bundleOf(*params)
}
