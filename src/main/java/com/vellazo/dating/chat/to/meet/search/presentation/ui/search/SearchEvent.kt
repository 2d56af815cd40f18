/*
 * User actions on the search screen, all passed to SearchViewModel.onEvent, which also forwards
 * each one to analytics and to the load-more updater.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import profile.model2.ProfileUi

sealed interface SearchEvent {
    data object OnViewCreated : SearchEvent
    data object OnRetryClicked : SearchEvent
    class OnProfileClicked(val publicId: String) : SearchEvent
    class OnLikeClicked(val profile: ProfileUi) : SearchEvent
    class OnProfileSelected(val publicId: String) : SearchEvent
    data object OnLoadNextPage : SearchEvent
    /**
     * No branch in onEvent handles this event, so only analytics and the load-more updater act on
     * it.
     */
    data object OnLoadMoreProfilesClicked : SearchEvent
    data object OnSettingsClicked : SearchEvent
    data object OnConfirmEmailClicked : SearchEvent
    data object OnAddCoinClicked : SearchEvent
    data object OnAvatarClicked : SearchEvent

}
