/*
 * Immutable UI state for the send-message screen; userName stays null until it is supplied.
 */
package app.sendmessage.ui

import androidx.compose.runtime.Immutable

@Immutable
data class SendMessageStateUi(
    val userName: String? = null,
)
