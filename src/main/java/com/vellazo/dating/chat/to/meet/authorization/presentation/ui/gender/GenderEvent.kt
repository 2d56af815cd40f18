/*
 * Defines the gender screen's one event: navigate using the given directions.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender

import androidx.navigation.NavDirections

sealed class GenderEvent {
    data class ShowScreen(
        val directions: NavDirections
    ) : GenderEvent()
}
