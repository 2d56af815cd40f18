/*
 * Defines the one-off commands the edit view model sends to the fragment.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata

sealed class EditUserDataEvent {

    object Close : EditUserDataEvent()

    data class ScrollToPosition(val position: Int) : EditUserDataEvent()

}
