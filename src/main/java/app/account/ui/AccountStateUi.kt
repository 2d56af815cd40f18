/*
 * Holds immutable state for the account screen. By default no email is set and both buttons are
 * enabled.
 */
package app.account.ui

import androidx.compose.runtime.Immutable

@Immutable
data class AccountStateUi(
    val isDialogVisible: Boolean = false,
    val email: String? = null,
    val isLogoutButtonEnabled: Boolean = true,
    val isDeleteAccountButtonEnabled: Boolean = true
)
