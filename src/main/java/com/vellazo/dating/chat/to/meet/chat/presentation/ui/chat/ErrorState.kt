/*
 * A chat load is either loading, failed with its cause, or idle.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

sealed class ErrorState {
    object Loading : ErrorState()
    data class Error(val error: Throwable) : ErrorState()
    object Idle : ErrorState()
}
