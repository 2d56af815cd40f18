/*
 * One-shot commands the view model sends to the view: navigate with given directions, with or
 * without options, or scroll the pager.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import androidx.navigation.NavDirections

sealed interface SearchProfileAction {
    class NavigateWithDirections(val directions: NavDirections) : SearchProfileAction

    class NavigateWithOptions(val directions: NavDirections) : SearchProfileAction

    class ScrollToPage(val position: Int) : SearchProfileAction {
        /**
         * Fixed to false, so every ScrollToPage asks for an immediate jump.
         */
        val animated: Boolean = false
    }
}
