/*
 * Keeps the paging state for a load-more-profiles control and reports failed loads as one-off
 * error updates. A load-more click triggers an ad placement and loads the next search page. On
 * success it grows the count by one page, while the launch callbacks set and clear isLoading.
 * getData hides the state whenever the config flag is off, and view creation or changed search
 * settings reset the count.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles

import adreaction.AdReactionManager
import app.message.ErrorMessage
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import app.state.DataSource2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import loadmore.LoadMoreProfilesState
import app.search2.ProfileSearchRepository
import app.settings.SettingsStore

/**
 * Count added on each successful load and restored on reset: after two successful loads the count
 * is 16 + 16 + 16 = 48.
 */
private const val INITIAL_PAGE_SIZE = 16
private const val DEFAULT_SEARCH_RADIUS = 50

class LoadMoreProfilesUpdateImpl(
    coroutineScope: CoroutineScope,
    private val searchMediator: ProfileSearchRepository,
    private val adReactionManager: AdReactionManager,
    private val configManager: DataSource2,
    private val settingStore: SettingsStore,
) : CoroutineScope by coroutineScope {
    /**
     * receiveAsFlow hands each update to a single collector rather than broadcasting it.
     */
    internal val events = Channel<LoadMoreProfilesUpdate>(Channel.BUFFERED)
    val updates: Flow<LoadMoreProfilesUpdate> = events.receiveAsFlow()

    internal val state = MutableStateFlow(LoadMoreProfilesState(isLoading = false, count = INITIAL_PAGE_SIZE))

    // Emits null while the "show more profiles" feature is disabled in the config.
    fun getData(): Flow<LoadMoreProfilesState?> {
        // combine emits only after both flows have a value, then again whenever either one
        // changes.
        return configManager.getStateFlow().combine(state) { config, state ->
            if (!config.isShowMoreProfilesEnabled) null
            else state
        }
    }

    init {
        // The first settings value collected also triggers a reset; consecutive equal values are
        // skipped.
        settingStore.searchSettingsFlow
            .distinctUntilChanged()
            .onEach {
                state.update { it.copy(count = INITIAL_PAGE_SIZE) }
            }.launchIn(this)
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnViewCreated -> state.update { it.copy(count = INITIAL_PAGE_SIZE) }
            is SearchEvent.OnLoadMoreProfilesClicked -> {
                // The ad is requested before the next page loads. getOrThrow turns a failed load
                // into an error, so the count grows only when the load succeeds.
                launchSafe(
                    block = {
                        adReactionManager.onPlacementTriggered("showMoreProfiles_interstitial")
                        searchMediator.loadNextPage(DEFAULT_SEARCH_RADIUS).getOrThrow()
                        state.update { it.copy(count = it.count + INITIAL_PAGE_SIZE) }
                    },
                    onError = {
                        onLaunchError(it)
                    }, onStart = {
                        onLaunchStart()
                    }, onFinally = {
                        onLaunchFinish()
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Sent with trySend, which never suspends, so it can run from an error callback; a throwable
     * without a message gets the default text.
     */
    private fun onLaunchError(throwable: Throwable) {
        events.trySend(
            LoadMoreProfilesUpdate.Error(
                ErrorMessage(
                    0,
                    throwable.message ?: "Unexpected error occurred."
                )
            )
        )
    }

    /**
     * Paired with onLaunchFinish, so isLoading stays true only while a launch is in flight.
     */
    private fun onLaunchStart() {
        state.update { it.copy(isLoading = true) }
    }

    private fun onLaunchFinish() {
        state.update { it.copy(isLoading = false) }
    }
}
