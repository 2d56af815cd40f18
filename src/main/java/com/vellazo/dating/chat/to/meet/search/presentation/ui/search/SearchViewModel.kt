package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import adreaction.AdReactionManager
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.combine
import com.vellazo.dating.chat.to.meet.search.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.search.domain.usecase.LikeUseCase
import config.ConfigManager
import confirmemail.ConfirmEmailManager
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
import mediator.SearchMediator
import money.MoneyReactionManager
import navigation.SearchNavigationManager
import searchscreen.DefaultErrorHandler
import searchscreen.SearchAnalytics
import searchscreen.SearchScreenStateCreator
import settings.SettingStore
import usecase.GetProfileChangesAsFlowUseCase
import usecase.SearchUsersUseCase

class SearchViewModel(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val likeUseCase: LikeUseCase,
    internal val searchNavigationManager: SearchNavigationManager,
    private val getProfileChangesAsFlowUseCase: GetProfileChangesAsFlowUseCase,
    private val settingStore: SettingStore,
    private val moneyReactionManager: MoneyReactionManager,
    private val isMatchProfileUseCase: IsMatchProfileUseCase,
    private val adReactionManager: AdReactionManager,
    internal val searchScreenCreator: SearchScreenStateCreator,
    private val confirmEmailManager: ConfirmEmailManager,
    internal val searchMediator: SearchMediator,
    private val configManager: ConfigManager,
    private val searchAnalytics: SearchAnalytics,
    loadMoreProfilesUpdateFactory: LoadMoreProfilesUpdateFactory
) : BaseViewModel() {

    /**
     * trySend drops an event when this buffer is full, and receiveAsFlow gives each event to a
     * single collector.
     */
    internal val eventChannel = Channel<SearchUiEvent>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The first state uses the current setting values, so the avatar and timer show before refresh
     * emits anything.
     */
    internal val mutableState = MutableStateFlow(
        searchScreenCreator.createInitialState(
            userProfile = settingStore.userProfileStateFlow.value,
            secondsBeforeNextChest = settingStore.secondsBeforeNextChestStateFlow.value
        )
    )
    val state = mutableState.asStateFlow()

    private val loadMoreProfilesUpdate = loadMoreProfilesUpdateFactory.create(viewModelScope)

    private var refreshJob: Job? = null

    /**
     * Load-more actions go to the same channel as the screen's own events, and send suspends while
     * the buffer is full.
     */
    init {
        loadMoreProfilesUpdate
            .updates
            .onEach { action -> eventChannel.send(action) }
            .launchIn(viewModelScope)

        refresh()
    }


    fun onEvent(event: SearchEvent) {

        searchAnalytics.handleEvent(event)

        when (event) {

            is SearchEvent.OnLikeClicked -> {
                launchSafely(
                    onError = { error -> mutableState.error(error) }
                ) { onLikeClicked(event) }
            }

            is SearchEvent.OnProfileSelected -> {
                // The index is taken from searchMediator.profiles, not from the shown items. An
                // unknown publicId sends nothing.
                val index = searchMediator.profiles.value.indexOfFirst { profile ->
                    profile.publicId == event.publicId
                }
                if (index != -1) {
                    eventChannel.trySend(
                        SearchUiEvent.Navigate(searchNavigationManager.showSearchPhotoScreen(index))
                    )
                }
            }

            is SearchEvent.OnProfileClicked -> {
                eventChannel.trySend(
                    SearchUiEvent.NavigateWithPopUp(searchNavigationManager.openChat(event.publicId))
                )
            }

            SearchEvent.OnConfirmEmailClicked -> {
                val navigation = if (state.value.isVelmeZoStyle) {
                    searchNavigationManager.showHomeScreen()
                } else {
                    searchNavigationManager.showCoinsScreen()
                }
                eventChannel.trySend(SearchUiEvent.NavigateWithPopUp(navigation))

            }

            is SearchEvent.OnAddCoinClicked -> {
                eventChannel.trySend(
                    SearchUiEvent.NavigateWithPopUp(searchNavigationManager.showSettingsScreen())
                )
            }

            SearchEvent.OnAvatarClicked -> {
                // The interstitial is requested before the tutorial navigation is sent.
                adReactionManager.onPlacementTriggered("tabs_interstitial")
                eventChannel.trySend(
                    SearchUiEvent.Navigate(searchNavigationManager.showTutorial())
                )
            }

            SearchEvent.OnLoadNextPage -> {
                // In fact variable hasMoreProfile in state is used to block first
                // page loading when scrolling fast
                // if a user needs to load more page he must click button Load more
                val canLoadNextPage = !mutableState.value.isLoading && !mutableState.value.hasMoreProfile
                if (canLoadNextPage) launchSafely(
                    onStart = { mutableState.startSearch(false) },
                    onError = DefaultErrorHandler(),
                    onFinally = { mutableState.stopSearch() },
                    block = { onLoadNextPage() }
                )
            }

            SearchEvent.OnSettingsClicked -> {
                eventChannel.trySend(SearchUiEvent.ShowSettingsScreen)
            }

            SearchEvent.OnRetryClicked -> refresh()
            else -> {}
        }

        // This runs after the when for every event, so the load-more handler sees the events this
        // method ignores too.
        loadMoreProfilesUpdate.onEvent(event)
    }

    private suspend fun onLikeClicked(event: SearchEvent.OnLikeClicked) {
        likeUseCase(event.profile)
    }

    private suspend fun onLoadNextPage() {
        searchUsersUseCase.loadNextPage()
    }

    /**
     * Cancelling the old job stops an earlier collection from writing stale state over the new
     * one.
     */
    private fun refresh() {
        refreshJob?.cancel()
        refreshJob = combine(
            searchUsersUseCase.invoke(SearchUsersUseCase.Param()),
            getProfileChangesAsFlowUseCase(Unit),
            configManager.observeState,
            settingStore.userProfileStateFlow,
            moneyReactionManager.reactionFlow,
            settingStore.secondsBeforeNextChestStateFlow,
            confirmEmailManager.observeConfirmEmailData(ConfirmType.ANDROID_SETTINGS),
            loadMoreProfilesUpdate.observeState()
        ) { profiles, profileChanges, config, userProfile, attempts, secondsBeforeNextChest, confirmEmail, loadProfilesState ->
            mutableState.value = searchScreenCreator.copyState(
                state = mutableState.value,
                profiles = profiles,
                profileChanges = profileChanges,
                config = config,
                userProfile = userProfile,
                attempts = attempts,
                secondsBeforeNextChest = secondsBeforeNextChest,
                confirmEmail = confirmEmail,
                loadProfilesState = loadProfilesState
            )
        }.onStart {
            // Loading is marked before the first combined value arrives.
            mutableState.startSearch(true)
        }.catch {
            // An error ends this collection. Only refresh, started by OnRetryClicked, begins a new
            // one.
            mutableState.error(it)
        }.launchIn(viewModelScope)
    }

}
