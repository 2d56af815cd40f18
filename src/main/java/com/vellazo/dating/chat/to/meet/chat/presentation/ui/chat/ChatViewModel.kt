/*
 * Drives one chat screen for the user given by publicId. It turns profile, settings, config, price
 * and message sources into UI state flows. refresh() runs a long-lived coroutine that clears
 * pulled messages, resets chatScreenCreator and then collects a seven-way combine into
 * RefreshStateUpdate, so every later emission of any source updates the screen. One-shot actions
 * such as navigation, toasts and scrolling go out through the buffered events channel, which the
 * UI reads as effects. Helper classes in this package receive the view model itself and can reach
 * its internal fields, so those fields are state shared with them.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import app.chatui.ChatFragmentArgs
import app.chatui.ItemClickCallback
import app.di6.ToGiftsDirections
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatError
import logging.ErrorLogger
import chest.model.CustomConfig
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatMessageState
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import java.util.Date
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.chatui.ChatStateFactory
import app.chatui.LastMessageObserver
import app.chatui.MessagesUpdateListener
import app.chatui.ToPhotoDirections
import app.di.factories.ClearFilesUseCase
import app.di.factories.GetMoneyUseCase
import app.di6.AsyncDataSource
import app.di6.Callback2
import app.di6.ItemFetcher
import app.di6.NavigationActions
import app.di6.StateProvider
import app.analytics.Logger2
import app.domain.contracts.ProfileTextBuilder
import app.messages.PulledMessageDeleter
import app.messages.PulledMessagesSource
import app.mapping.UriMapper
import app.navigation3.ScreenChannelSource
import app.profilechange.GetProfileChangesUseCase
import app.settings.SettingsStore
import app.state.DataSource2
import chat.model.ChatMessage
import chat.di.ChatRepository
import chat.navigation.RateScreenProviderParam
import chest.model.ChestTimerState
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.domain.GetMessagesAsFlowUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.RetryMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.combine
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import app.photos.list.PhotoListItem

/**
 * publicId is passed as userId when a photo is sent, to toProfile and to every pulled-message and
 * read-time call, so one instance serves exactly one conversation.
 */
class ChatViewModel(
    val analytics: Logger2,
    val adManager: Callback2,
    val chatNavigationManager: NavigationActions,
    private val chestManager: StateProvider,
    moneyManager: AsyncDataSource,
    internal val profileManager: ItemFetcher,
    internal val createTempUriUseCase: ClearFilesUseCase,
    private val getMessagesAsFlowUseCase: GetMessagesAsFlowUseCase,
    internal val getPriceUseCase: GetPriceUseCase,
    internal val innerSendMessageUseCase: InnerSendMessageUseCase,
    internal val retryMessageUseCase: RetryMessageUseCase,
    private val sendPhotoMessageUseCase: SendPhotoMessageUseCase,
    private val unlockPhotoProfileUseCase: GetMoneyUseCase,
    internal val chatScreenCreator: ChatStateFactory,
    private val messageReadUpdate: MessagesUpdateListener,
    internal val chatRepository: ChatRepository,
    private val settingStore: SettingsStore,
    internal val imageManager: ProfileTextBuilder,
    private val configManager: DataSource2,
    private val getChatReadTimeUseCase: PulledMessagesSource,
    private val updateChatUseCase: PulledMessageDeleter,
    private val getProfileChangesUseCase: GetProfileChangesUseCase,
    internal val navigationManager: ScreenChannelSource,
    private val rateScreenProvider: UriMapper<RateScreenProviderParam>,
    internal val publicId: String
) : BaseViewModel() {

    private var lastMessagesCount = 0
    /**
     * Set to true by onImageSelected when a photo send is refused; nothing in this class sets it
     * back to false.
     */
    internal var limitReached = false
    internal var pendingPhotoUri: Uri? = null
    /**
     * Holds the coroutine of the running refresh, so a new refresh can cancel the previous
     * long-lived collector before it replaces it.
     */
    private var refreshJob: Job? = null

    /**
     * BUFFERED gives the channel the library's default buffer, so trySend from non-suspending
     * handlers succeeds until that buffer fills, and fails quietly after that. receiveAsFlow hands
     * each effect to only one collector.
     */
    val events = Channel<ChatEffect>(Channel.BUFFERED)
    val effects: Flow<ChatEffect> = events.receiveAsFlow()

    /**
     * Stays null until a profile is loaded; every profile-derived flow below maps from it, so each
     * one shows its empty or default value until then.
     */
    internal val profileState = MutableStateFlow<UserProfile?>(null)

    /**
     * combine emits nothing until the user, profile and profile-change sources have each produced
     * a value, and after that it recomputes on any of them.
     */
    val profileItems = combine(
        settingStore.getUserFlow(),
        profileState,
        getProfileChangesUseCase()
    ) { user, profile, changes -> ChatViewModelProfileItems(this)(user, profile, changes) }

    val profileName = profileState.map { it?.profileInfo?.userName.orEmpty() }
    /**
     * The avatar address of the loaded profile, or null before it loads.
     */
    val profilePhoto = SendButtonMapFlow(profileState, this)

    @DrawableRes
    val onlineIcon = combine(profileState, getProfileChangesUseCase(), ChatViewModelOnlineIcon()::invoke)

    val profileAbout = profileState.map { it?.profileInfo?.aboutMe }

    private val _keyboardOpened = MutableStateFlow(false)
    val keyboardOpened: StateFlow<Boolean> = _keyboardOpened.asStateFlow()

    private val _isLoadingVisible = MutableStateFlow(true)
    val isLoadingVisible: StateFlow<Boolean> = _isLoadingVisible.asStateFlow()

    /**
     * Starts at 10. It is one of the sources of the refresh combine, so changing it re-runs
     * RefreshStateUpdate without starting a new refresh.
     */
    internal val limitState = MutableStateFlow(10)
    /**
     * distinctUntilChanged stops user updates that keep the same mapped id from re-running the
     * whole refresh combine.
     */
    private val userIdFlow = ChatViewModelMap6(settingStore.getUserFlow())
        .distinctUntilChanged()

    internal val _messages = MutableStateFlow<List<MessageItem>>(emptyList())
    /**
     * Read synchronously through .value in onEvent and scrollToBottom, so those handlers act on
     * the latest snapshot the state flow holds.
     */
    val messages: StateFlow<List<MessageItem>> = _messages
        .toStateFlow(viewModelScope, emptyList())

    /**
     * null means no message is selected; selectedMessageFlow is true for any non-null value,
     * including an empty string.
     */
    private val selectedMessage = MutableStateFlow<String?>(null)
    private val refreshTrigger = MutableStateFlow(false)
    /**
     * transformLatest cancels the previous block whenever refreshTrigger changes. A true value
     * deletes pulled messages, calls refresh(), which only launches and returns, and then emits
     * false. For example, false gives false, and true gives a new refresh and then false. Because
     * this flow is cold, each collector runs its own copy, so two collectors would start two
     * refreshes.
     */
    val isRefreshing: Flow<Boolean> = refreshTrigger.transformLatest { shouldRefresh ->
        if (shouldRefresh) {
            updateChatUseCase.deletePulledMessage(publicId)
            refresh()
        }

        val action = refreshTrigger.map { false }
        emitAll(action)
    }

    val selectedMessageFlow = selectedMessage.map { it != null }
    val selectedMessageTextFlow = selectedMessage.map { it.orEmpty() }
    val refreshTriggerFlow = refreshTrigger.map { it }

    /**
     * -1 means no row has been reported yet; PositionRead events update it.
     */
    private val lastVisiblePosition = MutableStateFlow(-1)
    /**
     * True only when some row is visible and it is not the last one (see isCanScrollToBottom).
     */
    val isCanScrollToBottom = combine(
        messages,
        lastVisiblePosition,
        ::isCanScrollToBottom
    ).toStateFlow(viewModelScope, false)

    /**
     * needsInitialScroll is a plain var, not a flow, so it is only read again when
     * isCanScrollToBottom emits.
     */
    val canScrollToBottomFlow = isCanScrollToBottom.map { it && !needsInitialScroll }

    internal val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    /**
     * Set to Idle when a refresh starts and to Error when a refresh fails; retry() calls refresh
     * again.
     */
    internal val _errorState = MutableStateFlow<ErrorState>(ErrorState.Idle)
    val errorState: StateFlow<ErrorState> = _errorState.asStateFlow()

    val balanceFlow = settingStore.getBalanceFlow()
    val reactionCount = moneyManager.getCounts()
    val chestTimerState = chestManager.getState()

    internal val timerVisibility = MutableStateFlow(true)
    /**
     * The chest timer is shown only while it is enabled and a timer state exists.
     */
    val isChestTimerVisible = combine(
        timerVisibility,
        chestTimerState,
        ::isChestTimerVisible
    )

    /**
     * Starts true; onEmptyCloseClicked is the only place here that sets it to false, and nothing
     * here sets it back to true.
     */
    internal val isStartMessageVisible = MutableStateFlow(true)
    /**
     * The start-message (say hello) block shows on an empty chat until its close button hides it.
     */
    val isEmptyVisible = combine(
        messages,
        isStartMessageVisible,
        ::isEmptyVisible
    ).toStateFlow(viewModelScope, false)

    /**
     * Starts true and is set to true again after each photo send; the first ForcedRead that finds
     * a non-empty list clears it and scrolls to the bottom.
     */
    internal var needsInitialScroll = true

    var isKeyboardOpened: Boolean by LastMessageObserver(false, this)

    init {
        // Loading starts at construction, before the UI subscribes; _isLoadingVisible stays true
        // until the first combined emission of the refresh.
        refresh()
    }

    /**
     * Routes each ReadEvent to its handler. After the when, every event and the current message
     * snapshot are passed to messageReadUpdate, including events whose launched work may not have
     * finished yet.
     */
    fun onEvent(event: ReadEvent) {
        when (event) {
            is ReadEvent.MessageVisible -> {
                // onDeleteMessageClicked runs in its own coroutine; any failure is logged and
                // shown as could_not_delete_message.
                launchSafely(
                    block = { onDeleteMessageClicked(event) },
                    onError = { showError(it, "Could not delete message", R.string.could_not_delete_message) }
                )
            }

            is ReadEvent.MessageReceived -> {
                launchSafely(
                    block = { onRetryMessageClicked(event) },
                    onError = { error ->
                        // A refused retry for lack of coins opens the shop; anything else is shown.
                        ErrorLogger.error(error, "Could not resend message")
                        events.trySend(
                            if (error is ChatError.InsufficientBalance) {
                                ChatEffect.ShowFullScreenWithMessage(chatNavigationManager.toShop(true))
                            } else {
                                ChatEffect.ShowMessage(error.toErrorMessage(R.string.could_not_send_message))
                            }
                        )
                    }
                )
            }

            is ReadEvent.PositionRead -> {
                // A MutableStateFlow never rejects tryEmit, and an unchanged position causes no
                // new emission.
                lastVisiblePosition.tryEmit(event.position)
            }

            is ReadEvent.ForcedRead -> {
                // If the list is still empty the flag stays set, so a later ForcedRead tries
                // again. With 5 messages it sends ScrollToPositionMessages(4).
                if (needsInitialScroll) {
                    val currentList = messages.value
                    if (currentList.isNotEmpty()) {
                        needsInitialScroll = false
                        val targetPosition = currentList.lastIndex
                        events.trySend(ChatEffect.ScrollToPositionMessages(targetPosition))
                    }
                }
            }

            is ReadEvent.MessageSent -> {
                val message = event.message.message
                if (message.type == MessageType.PHOTO || message.type == MessageType.PHOTO_PRIVATE) {
                    // A sent photo's address is built from the message text (its photo id or
                    // private path). A photo still uploading shows its local uri.
                    val uri = when (message.state) {
                        ChatMessageState.NORMAL, ChatMessageState.ERROR -> {
                            if (message.type == MessageType.PHOTO_PRIVATE) {
                                imageManager.buildUrlFromPath(message.text ?: "")
                            } else {
                                // For an outgoing message the owner id is used. If ownerId is
                                // null, or the message is incoming, userId is used instead.
                                imageManager.buildPhotoUrl(
                                    (if (message.isOut) event.message.ownerId else null) ?: event.message.userId,
                                    message.text ?: ""
                                )
                            }
                        }

                        else -> message.uri?.toString()
                    }

                    // A null or empty address opens nothing.
                    if (!uri.isNullOrEmpty()) {
                        // Only incoming photos get a storage key for the photo screen; outgoing
                        // ones pass null.
                        val storageKey = if (!message.isOut) "REQUEST_KEY_PHOTO" else null
                        events.trySend(ChatEffect.ShowScreen(ToPhotoDirections(uri, storageKey)))
                    }
                }
            }
        }

        messageReadUpdate.onMessagesUpdated(event, messages.value)
    }

    fun onImageSelected(uri: Uri?) {
        // A null uri, as when the picker is cancelled, is ignored.
        if (uri == null) return

        launchSafely(
            block = {
                val allowed = sendPhotoMessageUseCase(
                    SendPhotoMessageUseCase.Param(
                        userId = publicId,
                        uri = uri
                    )
                )

                needsInitialScroll = true
                if (!allowed) {
                    // send suspends when the channel buffer is full, so this shop effect waits
                    // instead of being dropped.
                    limitReached = true
                    events.send(ChatEffect.ShowFullScreenWithMessage(chatNavigationManager.toShop(true)))
                }
            },
            onError = { showError(it, "Could not upload photos", R.string.could_not_send_message) }
        )
    }

    fun purchaseProfile() {
        // Does nothing until a profile has loaded. If the use case refuses the unlock, the
        // watch-video screen opens.
        val profile = profileState.value ?: return
        launchSafely(
            block = {
                val allowed = unlockPhotoProfileUseCase(GetMoneyUseCase.Param(profile.profileInfo.userId))
                if (!allowed) {
                    events.send(ChatEffect.ShowScreen(chatNavigationManager.toWatchVideo()))

                }
            },
            onError = { showError(it, "Could not purchase profile", R.string.cant_unlock_profile) }
        )
    }

    /**
     * The steps run in order. First it cancels the previous refresh and records its own job. Then
     * it deletes pulled messages, where getOrThrow sends a failure to onError as ErrorState.Error,
     * and then it resets chatScreenCreator. combine waits for all seven sources to emit once.
     * collect() never returns while they stay live, so this coroutine runs until the next refresh
     * cancels it or the scope ends. A source value of the wrong type fails its cast with
     * ClassCastException, which also reaches onError.
     */
    fun refresh() {
        launchSafely(
            block = {
                refreshJob?.cancel()
                refreshJob = currentCoroutineContext()[Job]
                updateChatUseCase.deletePulledMessage(publicId).getOrThrow()
                chatScreenCreator.reset()

                val messagesFlow = getMessagesAsFlowUseCase(publicId)
                combine(
                    messagesFlow,
                    flow<Any?> { with(ChatViewModelRefreshItems(this@ChatViewModel)) { invoke() } },
                    flow<Any?> { with(ChatViewModelRefreshPrice(this@ChatViewModel)) { invoke() } },
                    configManager.getStateFlow(),
                    limitState,
                    userIdFlow,
                    getChatReadTimeUseCase(publicId)
                ) { messagesResult, profile, price, config, limit, userId, lastReadTime ->
                    RefreshStateUpdate(this@ChatViewModel)(
                        messagesResult as GetMessagesAsFlowUseCase.Result, profile as UserProfile, price as Int,
                        config as CustomConfig, limit as Int, userId as String?, lastReadTime as Date?
                    )
                    // Hidden after the first combined emission and set to false again on each
                    // later one.
                    _isLoadingVisible.value = false
                }.collect()
            },
            onError = { error ->
                ErrorLogger.error(error, "Could not refresh chat")
                _errorState.tryEmit(ErrorState.Error(error))
            },
            onStart = { _errorState.tryEmit(ErrorState.Idle) }
        )
    }

    /** The unblock-photo price of the last load, shown on a locked photo. */
    internal var blockedPhotoPrice = 0
    val isShowMoreVisible = MutableStateFlow(false)
    val messageText = MutableStateFlow<String?>(null)
    /**
     * Enabled exactly when ChatViewModelMap7 yields false for the current text.
     */
    val isSendEnabled = ChatViewModelMap7(messageText).map { isBlank -> !isBlank }
    val sendIcon = ChatViewModelMap8(messageText)
    val subtitle = SubtitleMapFlow(profileState)
    /**
     * Cold flow: each collector subscribes to profileState on its own, through
     * HasProfileMapCollector.
     */
    val isMenuEnabled = flow { profileState.collect(HasProfileMapCollector(this)) }
    val isAddFavoriteVisible = ChatViewModelMap4(profileState)
    val isRemoveFavoriteVisible = ChatViewModelMap5(profileState)

    /** Logs the failure and shows its message, or [messageResId] when it carries none. */
    private fun showError(error: Throwable, log: String, @StringRes messageResId: Int) {
        ErrorLogger.error(error, log)
        events.trySend(ChatEffect.ShowMessage(error.toErrorMessage(messageResId)))
    }

    /** A failed send is logged and shown as could_not_send_message (ItemClickCallback kind 0). */
    private fun send(action: suspend () -> Unit) = launchSafely(
        block = { action() },
        onError = ItemClickCallback(this, 0)
    )

    fun onSendClicked() = send { ChatViewModelOnSendClicked(this).invoke() }

    fun onSayHelloClicked() = send { ChatViewModelOnSayHelloClicked(this).invoke() }

    /**
     * No onError is passed, so failures get launchSafely's default handling and not showError.
     */
    fun onShowMoreClicked() = launchSafely(block = { ChatViewModelOnShowMoreClicked(this@ChatViewModel).invoke() })

    fun onGiftResult(bundle: Bundle) {
        // A missing key or a value that is not a GiftType ends here silently. Otherwise send calls
        // the GiftType overload of onGiftResult, not this one.
        val gift = bundle.getSerializable("KEY_GIFT_TYPE") as? GiftType ?: return
        send { onGiftResult(gift) }
    }

    fun onImageClicked() {
        analytics.logEvent("chat_AddPhoto")
        events.trySend(ChatEffect.Cancel)
    }

    /**
     * Failures on either branch are shown as could_not_open_camera. CAMERA goes to the
     * parameterless onAddImageResult overload.
     */
    fun onAddImageResult(result: SelectAddImageResultAction) = launchSafely(
        block = {
            when (result) {
                SelectAddImageResultAction.CAMERA -> onAddImageResult()
                SelectAddImageResultAction.GALLERY -> events.send(ChatEffect.SelectImageFromGallery())
            }
        },
        onError = { showError(it, "Couldn't take picture from camera", R.string.could_not_open_camera) }
    )

    fun navigateToGifts() {
        events.trySend(ChatEffect.ShowScreen(ToGiftsDirections()))
    }

    fun openProfile() {
        // The interstitial placement is triggered before the event is logged and before the
        // profile screen opens.
        adManager.onPlacementTriggered("chat_UserProfile1_interstitial")
        analytics.logEvent("chat_UserProfile1")
        events.trySend(ChatEffect.ShowScreen(chatNavigationManager.toProfile(publicId)))
    }

    fun openPhoto() = purchaseProfile()

    fun back() {
        // Here the event is logged first and the interstitial is triggered after it, before
        // NavigateBack is sent.
        analytics.logEvent("chat_Back")
        adManager.onPlacementTriggered("chat_back_interstitial")
        events.trySend(ChatEffect.NavigateBack)
    }

    fun setFavorite() = launchSafely(
        block = { SetFavoriteAction(this@ChatViewModel)() },
        onError = { showError(it, "Could not update favorite", R.string.could_not_set_favorite) }
    )

    fun retry() = refresh()

    fun onAddCoinClicked() {
        // Unlike the refusal paths, which open toShop(true) with ShowFullScreenWithMessage, this
        // opens toShop(false) as a plain full screen.
        events.trySend(ChatEffect.ShowFullScreen(chatNavigationManager.toShop(false)))
    }

    /** Chest timer tap: logs which chest the state shows, then opens the chest screen. */
    fun openChest() {
        val timer = chestTimerState.value
        // A timer that is not Available, including a null one, gives the closed-chest event names.
        // A null timer gives chat_BigChest, because its type cannot equal INITIAL.
        val event = if (timer is ChestTimerState.Available) {
            if (timer.chestTimerType == ChestTimerType.INITIAL) "chat_SmallChestOpen" else "chat_BigChestOpen"
        } else {
            if (timer?.chestTimerType == ChestTimerType.INITIAL) "chat_SmallChest" else "chat_BigChest"
        }
        analytics.logEvent(event)
        events.trySend(ChatEffect.ShowScreen(chatNavigationManager.toChestTimer()))
    }

    /** The scroll-to-bottom button: logs and scrolls to the last message, if any. */
    fun scrollToBottom() {
        analytics.logEvent("chat_Scrol")
        if (messages.value.isNotEmpty()) {
            // size - 1 is the last index; an empty list sends nothing.
            events.trySend(ChatEffect.ScrollToPositionMessages(messages.value.size - 1))
        }
    }

    fun onEmptyCloseClicked() {
        analytics.logEvent("chat_StartMessageClose")
        isStartMessageVisible.value = false
    }

    /**
     * The bundle is ignored; any complaint result reloads the chat.
     */
    fun onComplaintResult(bundle: Bundle) = refresh()

    /** Closing an incoming photo offers the rate screen. */
    fun onPhotoResult(bundle: Bundle) {
        // The bundle is ignored; RateScreenProviderParam is passed as a single value to build the
        // uri.
        navigationManager.openUri(rateScreenProvider.toUri(RateScreenProviderParam))
    }

    /** The watch-video dialog came back: the unlock state may have changed, so reload. */
    fun onWatchVideoResult() = refresh()


    companion object {
        // Only publicId comes from the fragment arguments; the Creator supplies the rest of the
        // dependencies.
        fun provideFactory(creator: ChatViewModelFactory.Creator, args: ChatFragmentArgs) = creator.create(args.publicId)
    }

    class ChatViewModelFactory(
        val analytics: Logger2,
        val adManager: Callback2,
        val chatNavigationManager: NavigationActions,
        val chestManager: StateProvider,
        val moneyManager: AsyncDataSource,
        val profileManager: ItemFetcher,
        val createTempUriUseCase: ClearFilesUseCase,
        val getMessagesAsFlowUseCase: GetMessagesAsFlowUseCase,
        val getPriceUseCase: GetPriceUseCase,
        val innerSendMessageUseCase: InnerSendMessageUseCase,
        val retryMessageUseCase: RetryMessageUseCase,
        val sendPhotoMessageUseCase: SendPhotoMessageUseCase,
        val unlockPhotoProfileUseCase: GetMoneyUseCase,
        val chatScreenCreator: ChatStateFactory,
        val messageReadUpdate: MessagesUpdateListener,
        val chatRepository: ChatRepository,
        val settingStore: SettingsStore,
        val imageManager: ProfileTextBuilder,
        val configManager: DataSource2,
        val getChatReadTimeUseCase: PulledMessagesSource,
        val updateChatUseCase: PulledMessageDeleter,
        val getProfileChangesUseCase: GetProfileChangesUseCase,
        val navigationManager: ScreenChannelSource,
        val rateScreenProvider: UriMapper<RateScreenProviderParam>,
        val publicId: String
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored, and ChatViewModel is cast to whatever T the caller asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatViewModel(
                analytics,
                adManager,
                chatNavigationManager,
                chestManager,
                moneyManager,
                profileManager,
                createTempUriUseCase,
                getMessagesAsFlowUseCase,
                getPriceUseCase,
                innerSendMessageUseCase,
                retryMessageUseCase,
                sendPhotoMessageUseCase,
                unlockPhotoProfileUseCase,
                chatScreenCreator,
                messageReadUpdate,
                chatRepository,
                settingStore,
                imageManager,
                configManager,
                getChatReadTimeUseCase,
                updateChatUseCase,
                getProfileChangesUseCase,
                navigationManager,
                rateScreenProvider,
                publicId = publicId
            ) as T
        }

        /**
         * Takes only publicId; the other factory values come from whatever implements this
         * interface.
         */
        interface Creator {
            fun create(publicId: String): ChatViewModelFactory
        }
    }
}
