/*
 * Drives the search profile pager screen: UI events come into handleEvent, which updates the
 * current page, reports analytics, triggers ad placements and sends one-shot SearchProfileAction
 * commands through a buffered channel that the view collects as eventFlow. The profile list,
 * avatar URL, balance and coin flows are exposed for the view to observe. The shouldShowAd flag
 * links a programmatic scroll request to the PageSelected event it causes later, so that page
 * change is not reported as a swipe. The nested factory builds the view model with a given start
 * position.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import adreaction.AdReactionManager
import search.profile.SearchProfileEventHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Profile
import app.domain.contracts.ProfileTextBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation5.ProfileNavigator
import app.reaction.ReactionState
import app.search2.ProfileSearchRepository
import app.settings.SettingsStore

class SearchProfileViewModel(
    initialPosition: Int,
    settingStore: SettingsStore,
    imageManager: ProfileTextBuilder,
    private val searchMediator: ProfileSearchRepository,
    moneyReactionManager: ReactionState,
    private val adReactionManager: AdReactionManager,
    private val searchNavigationManager: ProfileNavigator,
    private val searchProfileAnalytics: SearchProfileEventHandler,
) : BaseViewModel() {

    /**
     * Buffered so trySend returns at once without suspending; receiveAsFlow hands each command to
     * a single collector, so it is consumed once.
     */
    private val eventChannel: Channel<SearchProfileAction> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<SearchProfileAction> = eventChannel.receiveAsFlow()

    val profileNameFlow = ProfileNameFlow(settingStore.getUserFlow(), imageManager)

    val settingState = settingStore.getBalanceFlow()

    val coinsFlow = moneyReactionManager.reactionFlow

    /**
     * Snapshot of the repository's current profiles taken at construction; this class never writes
     * to it later, so scroll bounds use this snapshot.
     */
    private val mutableProfiles = MutableStateFlow(searchMediator.getProfiles().value)
    val profiles: StateFlow<List<Profile>> = mutableProfiles.asStateFlow()

    /**
     * Starts at the position the factory was given and changes only when PageSelected arrives.
     */
    private val currentPosition = MutableStateFlow(initialPosition)

    // Cleared while a page change is requested programmatically, so that it is not reported as a user swipe
    private var shouldShowAd = true

    /**
     * Runs once per view model instance, so the screen-open placement fires when the screen's view
     * model is created.
     */
    init {
        adReactionManager.onPlacementTriggered(AD_SCREEN_ID)
    }

    fun handleEvent(event: SearchProfileActions) {
        when {
            event is SearchProfileActions.SearchProfileReset -> {
                eventChannel.trySend(SearchProfileAction.NavigateWithOptions(searchNavigationManager.openTutorial()))
            }

            event is SearchProfileActions.ClickBack -> {
                eventChannel.trySend(SearchProfileAction.NavigateWithDirections(searchNavigationManager.openSettings()))
            }

            event is SearchProfileActions.RequestPosition -> {
                // Re-sends the stored page so the view can put its pager back in step with the
                // view model.
                eventChannel.trySend(SearchProfileAction.ScrollToPage(currentPosition.value))
            }

            event is SearchProfileActions.ScrollNext -> {
                // Example: with 5 profiles lastIndex is 4, so at page 4 nothing is sent; an empty
                // list gives lastIndex -1, so nothing is sent at all.
                if (currentPosition.value < profiles.value.lastIndex) {
                    // Cleared before the scroll so the PageSelected it causes skips the swipe
                    // report.
                    shouldShowAd = false
                    eventChannel.trySend(SearchProfileAction.ScrollToPage(currentPosition.value + 1))
                }
            }

            event is SearchProfileActions.ScrollPrevious -> {
                if (currentPosition.value > 0) {
                    shouldShowAd = false
                    eventChannel.trySend(SearchProfileAction.ScrollToPage(currentPosition.value - 1))
                }
            }

            event is SearchProfileActions.PageSelected -> {
                // Example: at page 2 with the flag set, page 3 reports SwipeLeft and page 1
                // reports SwipeRight; after ScrollNext no swipe is reported, but the slide
                // placement still triggers on any real page change.
                if (currentPosition.value != event.page) {
                    if (shouldShowAd) {
                        searchProfileAnalytics.handleEvent(
                            if (event.page > currentPosition.value) {
                                SearchProfileActions.SwipeLeft
                            } else {
                                SearchProfileActions.SwipeRight
                            }
                        )
                    }
                    adReactionManager.onPlacementTriggered(AD_SLIDE_ID)
                }
                // Reset even when the page did not change, so one programmatic scroll cannot
                // suppress the next user swipe.
                shouldShowAd = true
                currentPosition.value = event.page
            }

            event is SearchProfileActions.MenuItemClicked -> {
                if (event.id == R.id.notification) {
                    eventChannel.trySend(SearchProfileAction.NavigateWithOptions(searchNavigationManager.openPremium()))
                }
            }
        }
        // Runs after the branch for every event, including ones already handled above.
        searchProfileAnalytics.handleEvent(event)
    }

    class SearchProfileViewModelFactory(
        private val initialPosition: Int,
        private val settingStore: SettingsStore,
        private val imageManager: ProfileTextBuilder,
        private val searchMediator: ProfileSearchRepository,
        private val moneyReactionManager: ReactionState,
        private val adReactionManager: AdReactionManager,
        private val searchNavigationManager: ProfileNavigator,
        private val searchProfileAnalytics: SearchProfileEventHandler
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchProfileViewModel(
            initialPosition = initialPosition,
            searchNavigationManager = searchNavigationManager,
            settingStore = settingStore,
            imageManager = imageManager,
            moneyReactionManager = moneyReactionManager,
            searchProfileAnalytics = searchProfileAnalytics,
            searchMediator = searchMediator,
            adReactionManager = adReactionManager
        ) as T

        /**
         * Lets callers get a factory for a given start position while the other dependencies are
         * supplied elsewhere.
         */
        interface SearchProfileViewModelFactoryProvider {
            fun create(position: Int): SearchProfileViewModelFactory
        }
    }

    companion object {
        private const val AD_SLIDE_ID = "search_UserProfileSwipe_interstitial"
        private const val AD_SCREEN_ID = "search_OpenProfile_interstitial"
    }
}
