/*
 * Defines the single user action, Dismiss, that the confirm screen reports.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm

sealed interface ConfirmEvent {
    object Dismiss : ConfirmEvent
}
