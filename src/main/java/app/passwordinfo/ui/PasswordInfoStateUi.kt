/*
 * Holds the login and password the screen displays; either may be null.
 */
package app.passwordinfo.ui

import androidx.compose.runtime.Immutable

@Immutable
data class PasswordInfoStateUi(
    val login: String? = null,
    val password: String? = null
)
