/*
 * Navigation events ConfirmViewModel emits; the fragment navigates to each ShowFullScreen's
 * directions.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm

import androidx.navigation.NavDirections

sealed interface ConfirmNavEvent {
    data class ShowFullScreen(val navDirections: NavDirections) : ConfirmNavEvent
}
