/*
 * Drives the search screen. One combined subscription to search results, selection changes,
 * config, user, reaction, balance, email confirmation and load-more state is mapped into state.
 * onEvent turns user actions into likes, page loads and navigation. State lives in mutableState
 * and is exposed read-only as state. One-off navigation goes through eventChannel as eventFlow.
 * refresh runs once from init and again on retry, each time replacing the previous subscription.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import adreaction.AdReactionManager
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.combine
import com.vellazo.dating.chat.to.meet.search.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.search.domain.usecase.LikeUseCase
import app.state.DataSource2 as ConfigManager
import app.di8.ConfirmEmailRepository as ConfirmEmailManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import loadmore.LoadMoreProfilesUpdateFactory
import app.search2.ProfileSearchRepository as SearchMediator
import app.reaction.ReactionState as MoneyReactionManager
import app.navigation5.ProfileNavigator as SearchNavigationManager
import app.search.compose.SearchEventHandler as SearchAnalytics
import app.search.compose.SearchStateFactory as SearchScreenStateCreator
import app.settings.SettingsStore as SettingStore
import app.ui.handlers.ViewClickHandler
import chest.model.ConfirmEmailData
import chest.model.CustomConfig
import chest.model.Wrapper
import app.storage.SelectionState
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.update
import loadmore.LoadMoreProfilesState
import usecase.ProfileChangesUseCase as GetProfileChangesAsFlowUseCase
import usecase.SearchUsersUseCase

class SearchViewModel(
    private val searchUsersUseCase: SearchUsersUseCase,
    internal val likeUseCase: LikeUseCase,
    internal val searchNavigationManager: SearchNavigationManager,
    private val getProfileChangesAsFlowUseCase: GetProfileChangesAsFlowUseCase,
    private val settingStore: SettingStore,
    private val moneyReactionManager: MoneyReactionManager,
    internal val isMatchProfileUseCase: IsMatchProfileUseCase,
    private val adReactionManager: AdReactionManager,
    internal val searchScreenCreator: SearchScreenStateCreator,
    private val confirmEmailManager: ConfirmEmailManager,
    internal val searchMediator: SearchMediator,
    private val configManager: ConfigManager,
    private val searchAnalytics: SearchAnalytics,
    loadMoreProfilesUpdateFactory: LoadMoreProfilesUpdateFactory
) : BaseViewModel() {

    /**
     * trySend on this buffered channel does not suspend. If the buffer is full, the event is not
     * delivered and the result is ignored.
     */
    internal val eventChannel = Channel<SearchUiEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Seeded from the current values of the user and balance flows, so the screen has an avatar
     * and timer before the combined subscription first emits.
     */
    internal val mutableState = MutableStateFlow(
        searchScreenCreator.createInitialState(
            userProfile = settingStore.getUserFlow().value,
            secondsBeforeNextChest = settingStore.getBalanceFlow().value
        )
    )
    val state = mutableState.asStateFlow()

    private val loadMoreProfilesUpdate = loadMoreProfilesUpdateFactory.create(viewModelScope)

    /**
     * Held so that refresh can cancel the running subscription before starting another.
     */
    private var refreshJob: Job? = null

    /**
     * A failed load-more becomes a ShowError event on the screen's channel.
     */
    init {
        loadMoreProfilesUpdate
            .updates
            .onEach { action -> SearchViewModelSubscribeToLoadMoreProfilesActions1(this).invoke(action) }
            .launchIn(viewModelScope)

        // Called last in init, after the load-more updates are being collected.
        refresh()
    }


    fun onEvent(event: SearchEvent) {

        // Analytics sees every event before it is handled.
        searchAnalytics.handleEvent(event)

        when (event) {

            is SearchEvent.OnLikeClicked -> {
                launchSafely(
                    onError = ViewClickHandler(this, 6)
                ) { onLikeClicked(event) }
            }

            is SearchEvent.OnProfileSelected -> {
                // The index is looked up in the mediator's profile list, not in the displayed
                // items. An unknown publicId (-1) sends nothing.
                val index = searchMediator.getProfiles().value.indexOfFirst { profile ->
                    profile.publicId == event.publicId
                }
                if (index != -1) {
                    eventChannel.trySend(
                        SearchUiEvent.Navigate(searchNavigationManager.openPhoto(index))
                    )
                }
            }

            is SearchEvent.OnProfileClicked -> {
                eventChannel.trySend(
                    SearchUiEvent.NavigateWithPopUp(searchNavigationManager.openChat(event.publicId))
                )
            }

            SearchEvent.OnConfirmEmailClicked -> {
                // isVelmeZoStyle is true when the confirm-email style is COINS, which leads to
                // home; any other style leads to coins.
                val navigation = if (state.value.isVelmeZoStyle) {
                    searchNavigationManager.openHome()
                } else {
                    searchNavigationManager.openCoins()
                }
                eventChannel.trySend(SearchUiEvent.NavigateWithPopUp(navigation))

            }

            is SearchEvent.OnAddCoinClicked -> {
                eventChannel.trySend(
                    SearchUiEvent.NavigateWithPopUp(searchNavigationManager.openSettings())
                )
            }

            SearchEvent.OnAvatarClicked -> {
                // The ad placement is triggered before the navigation event is sent.
                adReactionManager.onPlacementTriggered("tabs_interstitial")
                eventChannel.trySend(
                    SearchUiEvent.Navigate(searchNavigationManager.openTutorial())
                )
            }

            SearchEvent.OnLoadNextPage -> {
                // In fact variable hasMoreProfile in state is used to block first
                // page loading when scrolling fast
                // if a user needs to load more page he must click button Load more
                val canLoadNextPage = !mutableState.value.isLoading && !mutableState.value.hasMoreProfile
                // isLoading is set on start and cleared in onFinally. This lets a repeated
                // OnLoadNextPage arriving mid-load pass over the request.
                if (canLoadNextPage) launchSafely(
                    onStart = { mutableState.update { it.copy(isLoading = true) } },
                    onFinally = { mutableState.update { it.copy(isLoading = false) } },
                    block = { onLoadNextPage() }
                )
            }

            SearchEvent.OnSettingsClicked -> {
                eventChannel.trySend(SearchUiEvent.ShowSettingsScreen)
            }

            SearchEvent.OnRetryClicked -> refresh()
            else -> {}
        }

        // Every event, handled above or not, is passed on to the load-more updater after its own
        // handling.
        loadMoreProfilesUpdate.onEvent(event)
    }

    // Likes, then opens the match screen when the liked profile is a match.
    private suspend fun onLikeClicked(event: SearchEvent.OnLikeClicked) {
        SearchViewModelOnLikeClicked1(this, event).invoke()
    }

    private suspend fun onLoadNextPage() {
        SearchViewModelOnLoadNextPage2(this).invoke()
    }

    private fun refresh() {
        // Without this cancel, a retry would leave the old subscription also writing state.
        refreshJob?.cancel()
        // The lambda receives untyped values, which are cast back to the types copyState expects,
        // in the same order as the flows listed.
        refreshJob = combine(
            searchUsersUseCase.invoke(SearchUsersUseCase.Param()),
            getProfileChangesAsFlowUseCase(Unit),
            configManager.getStateFlow(),
            settingStore.getUserFlow(),
            moneyReactionManager.reactionFlow,
            settingStore.getBalanceFlow(),
            confirmEmailManager.observeConfirmation(ConfirmType.ANDROID_SETTINGS),
            loadMoreProfilesUpdate.getData()
        ) { profiles, profileChanges, config, userProfile, attempts, secondsBeforeNextChest, confirmEmail, loadProfilesState ->
            @Suppress("UNCHECKED_CAST")
            SearchViewModelRefresh1(this).invoke(
                profiles as List<Profile>,
                profileChanges as Wrapper<SelectionState>,
                config as CustomConfig,
                userProfile as User?,
                attempts as Int,
                secondsBeforeNextChest as Long,
                confirmEmail as ConfirmEmailData,
                loadProfilesState as LoadMoreProfilesState?
            )
        }.onStart {
            SearchViewModelRefresh2(this@SearchViewModel).invoke()
        }.catch {
            // catch covers only upstream failures. After it runs, this collection ends, so no
            // further updates arrive until refresh is called again, for example by OnRetryClicked.
            SearchViewModelRefresh3(this@SearchViewModel).invoke(it)
        }.launchIn(viewModelScope)
    }

}
