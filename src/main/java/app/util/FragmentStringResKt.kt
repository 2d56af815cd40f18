/*
 * Resolves a string resource, formatting it with the wrapper's arguments only when they are
 * non-null.
 */
package app.util

import androidx.fragment.app.Fragment
import app.message.StringResWrapper

fun Fragment.getStringRes(stringResWrapper: StringResWrapper): String {
    val (resId, formatArgs) = stringResWrapper

    return formatArgs
        ?.let { getString(resId, *it.toTypedArray()) }
        ?: getString(resId)
}
