/*
 * Inputs to SearchProfileViewModel.handleEvent. The view sends page, menu and navigation events,
 * and every event is also forwarded to the analytics handler.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import androidx.annotation.IdRes

sealed interface SearchProfileActions {
    object RequestPosition : SearchProfileActions

    object ScrollNext : SearchProfileActions

    object ScrollPrevious : SearchProfileActions

    object ClickBack : SearchProfileActions

    /**
     * The view model builds SwipeRight and SwipeLeft itself from PageSelected to report which way
     * the user swiped.
     */
    object SwipeRight : SearchProfileActions

    object SwipeLeft : SearchProfileActions

    /**
     * Holds an Android resource id; the view model only acts on R.id.notification.
     */
    class MenuItemClicked(@IdRes val id: Int) : SearchProfileActions

    class PageSelected(val page: Int) : SearchProfileActions

    object SearchProfileReset : SearchProfileActions
}
