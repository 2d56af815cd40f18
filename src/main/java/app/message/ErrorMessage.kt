/*
 * Holds an error as a string resource id, plus optional literal message text.
 */
package app.message

import androidx.annotation.StringRes

data class ErrorMessage(
    @StringRes
    val resId: Int,
    val message: String? = null
)
