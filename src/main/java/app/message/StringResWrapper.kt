/*
 * Pairs a string resource id with a nullable list of arguments of any type.
 */
package app.message

import androidx.annotation.StringRes

data class StringResWrapper(
    @StringRes
    val resId: Int,
    val params: List<Any>?
)
