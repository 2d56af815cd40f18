/*
 * Accepts an email address only if it passes the LengthRange(1, 100) check and also matches
 * Android's Patterns.EMAIL_ADDRESS.
 */
package app.validation

import android.util.Patterns

import app.util.LengthRange

class EmailValidator {

    companion object {
        val emailValidator: LengthRange =
            object : app.util.LengthRange(1, 100) {
                // Because && short-circuits, the pattern is matched only when the length check has
                // already passed.
                override fun isLengthValid(text: String) =
                    super.isLengthValid(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches()
            }

        fun isValid(email: String): Boolean = emailValidator.isLengthValid(email)
    }
}
