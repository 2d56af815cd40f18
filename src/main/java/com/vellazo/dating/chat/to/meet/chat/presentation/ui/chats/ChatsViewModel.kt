/*
 * Turns the chat list from ObserveChatsUseCase into screen state and one-off effects. refresh()
 * collects the use case into chatsState and keeps the placeholder and error flags in step. Every
 * list, flag and count the screen reads is derived from chatsState, and chatItems also depends on
 * the favorites filter. Clicks on chats, wanted profiles, the menu and the avatar log analytics,
 * trigger ad placements or get navigation extras, then send a ChatsEffect through one buffered
 * channel.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import androidx.lifecycle.viewModelScope
import app.analytics.Logger2
import app.chat.list.ChatItem
import app.chat.list.WantChatItem
import app.chats.ChatsInfo
import app.di6.Callback2
import app.di6.NavigationActions
import app.domain.contracts.ProfileTextBuilder
import logging.ErrorLogger
import app.settings.SettingsStore
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import chat.di.ChatRepository
import com.vellazo.dating.chat.to.meet.chat.domain.ObserveChatsUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*

class ChatsViewModel(
    private val getChatsUseCase: ObserveChatsUseCase,
    private val chatNavigationManager: NavigationActions,
    settingStore: SettingsStore,
    imageManager: ProfileTextBuilder,
    internal val analytics: Logger2,
    private val adManager: Callback2,
    private val chatRepository: ChatRepository,
) :
    BaseViewModel() {

    // Holds the running collection so refresh() can cancel it and never leave two collectors
    // writing chatsState.
    private var refreshJob: Job? = null

    // trySend from click callbacks is not suspended, and the buffer holds effects until the screen
    // collects them; receiveAsFlow hands each effect to a single collector.
    private val events = Channel<ChatsEffect>(Channel.Factory.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // Null means nothing has loaded yet, and every derived flow treats that as neither empty nor
    // holding items.
    private val chatsState = MutableStateFlow<ChatsInfo?>(null)

    internal val favoritesOnly: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val favoritesOnlyFlow: StateFlow<Boolean> = favoritesOnly.asStateFlow()

    // Starts true so the placeholder shows before the first load arrives.
    private val _showPlaceholder: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    val showPlaceholderFlow: StateFlow<Boolean> =
        _showPlaceholder
            .asStateFlow()

    // flatMapLatest drops the filter pipeline for the previous ChatsInfo on each new value, and a
    // null value produces no emission at all.
    val chatItems = chatsState.flatMapLatest { chats ->
        if (chats == null) return@flatMapLatest emptyFlow()
        favoritesOnlyFlow.map { favoritesOnly ->
            // With the favorites filter on, only favorite chats are shown
            chats.chats.filterNot { favoritesOnly && !it.user.isFavorite }.map { chat ->
            ChatItem(
                chat = chat,
                onItemClicked = {
                    analytics.logEvent("chats_OpenChat")
                    adManager.onPlacementTriggered("chatOpen_interstitial")
                    val extras = chatNavigationManager.toChat(chat.user.userId)

                    events.trySend(ChatsEffect.ShowFullScreen(extras))
                },
                onFavoriteClicked = {
                    val userId = chat.user.userId
                    val isFavorite = chat.user.isFavorite
                    launchSafely(
                        onError = this@ChatsViewModel::showDefaultError
                    ) {
                        // A chat that is already a favorite gives null here, so the delete event
                        // name is logged; any other chat logs the add event.
                        val eventKey = if (isFavorite) {
                            null
                        } else {
                            "chats_AddFavorits"
                        }
                        analytics.logEvent(eventKey ?: "chats_DeleteFavorits")
                        chatRepository.deleteChat(userId)
                    }
                },
            )
        }
        }
    }

    val profileItems: Flow<List<WantChatItem>> =
        chatsState
            .map { chats ->
                chats?.wantChats
                    .orEmpty()
                    .map { item ->
                        WantChatItem(
                            profile = item,
                            onItemClicked = {
                                analytics.logEvent("chats_WantChat")
                                val extras = chatNavigationManager.toChat(item.publicId)
                                events.trySend(ChatsEffect.ShowFullScreen(extras))
                            }
                        )
                    }

            }

    // Stays false before the first load, so the empty state only appears once a loaded result has
    // neither chats nor wanted profiles.
    val isEmpty: Flow<Boolean> =
        chatsState
            .map { chats ->
                chats != null && chats.chats.isEmpty() && chats.wantChats.isEmpty()
            }

    val hasChats: Flow<Boolean> =
        chatsState
            .map { chats ->
                chats != null && chats.chats.isNotEmpty()
            }

    val hasProfiles: Flow<Boolean> =
        chatsState
            .map { chats ->
                chats != null && chats.wantChats.isNotEmpty()
            }

    // Counts after the favorites filter; for example, 5 chats with 2 favorites and the filter on
    // gives 2.
    val chatCount: Flow<Int> =
        chatItems.map { it.size }

    val avatarUrl =
        settingStore
            .getUserFlow()
            .map { user ->
                user ?: return@map null

                // Runs only when a user is stored; with no user the flow emits null.
                imageManager.buildAvatarUrl(user.profile)
            }

    private val _hasError: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val hasErrorFlow: StateFlow<Boolean> =
        _hasError.asStateFlow()

    fun refresh() {
        // Cancelling first stops an older collection from emitting stale data after the new one
        // starts.
        refreshJob?.cancel()
        refreshJob = getChatsUseCase
            .execute(Unit)
            .onEach { chats ->
                _showPlaceholder.emit(false)
                _hasError.emit(false)
                // The flags are cleared before the data is emitted, so the list never appears
                // under the placeholder or error view.
                chatsState.emit(chats)
            }
            .onStart {
                _hasError.emit(false)
                // The placeholder returns only on the first load, while later refreshes keep the
                // previous list visible.
                if (chatsState.value == null) {
                    _showPlaceholder.emit(true)
                }
            }
            .catch { e ->
                ErrorLogger.logError(e, "Could not refresh data")
                // chatsState keeps its last value after a failure, and the collection ends until
                // refresh() is called again.
                _showPlaceholder.emit(false)
                _hasError.emit(true)
            }
            .launchIn(viewModelScope)
    }

    // The toolbar's search item opens the search in chats.
    fun onMenuItemClicked(itemId: Int) {
        // Any other item id is ignored.
        if (itemId == R.id.search_chats) {
            events.trySend(ChatsEffect.ShowScreen(chatNavigationManager.toHelp()))
        }
    }

    // The own avatar opens the user's screen.
    fun onAvatarClicked() {
        adManager.onPlacementTriggered("tabs_interstitial") // the tabs interstitial first
        events.trySend(ChatsEffect.ShowScreen(chatNavigationManager.toMain()))
    }

    private fun showDefaultError(error: Throwable) {
        // Errors from the favorite click are routed here and reach the screen as a message effect.
        events.trySend(ChatsEffect.ShowMessage(error.toErrorMessage(R.string.error)))
    }

}
