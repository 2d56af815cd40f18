package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.net.Uri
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
import kotlinx.coroutines.channels.Channel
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import app.photos.list.PhotoListItem

class ChatViewModel(
    internal val analytics: Logger2,
    private val adManager: Callback2,
    private val chatNavigationManager: NavigationActions,
    private val chestManager: StateProvider,
    moneyManager: AsyncDataSource,
    private val profileManager: ItemFetcher,
    private val createTempUriUseCase: ClearFilesUseCase,
    private val getMessagesAsFlowUseCase: GetMessagesAsFlowUseCase,
    internal val getPriceUseCase: GetPriceUseCase,
    internal val innerSendMessageUseCase: InnerSendMessageUseCase,
    internal val retryMessageUseCase: RetryMessageUseCase,
    private val sendPhotoMessageUseCase: SendPhotoMessageUseCase,
    private val unlockPhotoProfileUseCase: GetMoneyUseCase,
    private val chatScreenCreator: ChatStateFactory,
    private val messageReadUpdate: MessagesUpdateListener,
    internal val chatRepository: ChatRepository,
    private val settingStore: SettingsStore,
    private val imageManager: ProfileTextBuilder,
    private val configManager: DataSource2,
    private val getChatReadTimeUseCase: PulledMessagesSource,
    private val updateChatUseCase: PulledMessageDeleter,
    private val getProfileChangesUseCase: GetProfileChangesUseCase,
    internal val navigationManager: ScreenChannelSource,
    private val rateScreenProvider: UriMapper<RateScreenProviderParam>,
    private val publicId: String
) : BaseViewModel() {

    private var lastMessagesCount = 0
    private var isPhotoPurchaseShown = false
    private var tempPhotoUri: Uri? = null

    /**
     * trySend does not suspend, and it drops the effect when the buffer is full. send suspends
     * instead. Each effect reaches only one collector.
     */
    internal val events = Channel<ChatEffect>(Channel.Companion.BUFFERED)
    val effects: Flow<ChatEffect> = events.receiveAsFlow()

    private val profileState = MutableStateFlow<UserProfile?>(null)

    val profileItems = combine(
        settingStore.getUserFlow(),
        profileState,
        getProfileChangesUseCase()
    ) { userId, profile, updateAt ->
        buildList {
            // A private profile shows its photos plus an unlock button unless its entry in the
            // change map, keyed by the user flow value, is unlocked. With no profile, the list is
            // empty.
            if (profile?.isPrivate == true) {
                val lock = updateAt[userId]
                if (lock?.isUnlock == true) {
                    profile.profileInfo.photos.forEach { url ->
                        add(PhotoListItem.PhotoImageItem(url))
                    }
                } else {
                    val protected = profile.profileInfo.photos.map { ghost ->
                        PhotoListItem.PhotoImageItem(ghost)
                    }
                    addAll(protected)
                    add(PhotoListItem.ButtonUnLock)
                }
            } else {
                val item = profile?.profileInfo?.photos?.map { PhotoListItem.PhotoImageItem(it) }.orEmpty()
                addAll(item)
            }
        }
    }

    val profileName = profileState.map { it?.name.orEmpty() }
    /**
     * An empty preview address becomes null.
     */
    val profilePhoto = profileState.map { it?.previewProfilePhoto?.ifEmpty { null } }

    @DrawableRes
    val onlineIcon = combine(
        profileState,
        getProfileChangesUseCase()
    ) { profile, changes ->
        val isOnline = profile?.let { changes[it.id]?.isOnline ?: it.isOnline } ?: false
        if (isOnline) {
            R.drawable.ic_online
        } else {
            R.drawable.ic_offline
        }
    }

    val isProfileVerified = profileState.map { it?.profileInfo?.isVerified ?: false }
    val profileAbout = profileState.map { it?.profileInfo?.about }
    val profileLanguages = profileState.map { it?.profileInfo?.lang ?: emptyList<String>() }

    private val _keyboardOpened = MutableStateFlow(false)
    val keyboardOpened: StateFlow<Boolean> = _keyboardOpened.asStateFlow()

    private val _isLoadingVisible = MutableStateFlow(true)
    val isLoadingVisible: StateFlow<Boolean> = _isLoadingVisible.asStateFlow()

    private val limitState = MutableStateFlow(10)
    /**
     * Equal ids are dropped so that a re-emitted user does not rebuild the message list.
     */
    private val userIdFlow = settingStore.getUserFlow()
        .map { it.getId() }
        .distinctUntilChanged()

    private val _messages = MutableStateFlow<List<MessageItem>>(emptyList())
    val messages: StateFlow<List<MessageItem>> = _messages
        .onEach { _isLoadingVisible.value = false }
        .toStateFlow(viewModelScope, emptyList())

    private val selectedMessage = MutableStateFlow<String?>(null)
    private val refreshTrigger = MutableStateFlow(false)
    /**
     * A new trigger value cancels the block still running for the previous one. A true value
     * clears the pulled message and restarts loading, and then false is emitted again for every
     * later trigger value.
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

    private val lastVisiblePosition = MutableStateFlow(-1)
    /**
     * This is true when the list holds nothing but ReceivedMessage items (the empty list
     * included), or when the last visible row is not the last item. For example, with 5 items and
     * some outgoing ones, it is false at position 4 and true at 3. The starting position -1 equals
     * an empty list's lastIndex.
     */
    val isCanScrollToBottom = combine(
        messages,
        lastVisiblePosition
    ) { messages, lastVisible ->
        messages.any { it !is MessageItem.ReceivedMessage }.not()
            || lastVisible != messages.lastIndex
    }.toStateFlow(viewModelScope, false)

    /**
     * needsInitialScroll is a plain var. It is read only when isCanScrollToBottom emits, so
     * changing the var alone never re-emits this flow.
     */
    val canScrollToBottomFlow = isCanScrollToBottom.map { it && !needsInitialScroll }

    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    private val _errorState = MutableStateFlow<ErrorState>(ErrorState.Idle)
    val errorState: StateFlow<ErrorState> = _errorState.asStateFlow()

    val chestTimeFlow = settingStore.getBalanceFlow()
    val coinsFlow = moneyManager.getCounts()
    val chestTimerState = chestManager.getState()

    private val _isChestTimerEnabled = MutableStateFlow(true)
    /**
     * The chest timer is shown only while it is enabled and not Started.
     */
    val isChestTimerVisible = combine(
        _isChestTimerEnabled,
        chestTimerState
    ) { isEnabled, timerState ->
        isEnabled && timerState !is ChestTimerState.Started
    }

    private val _emptyTrigger = MutableStateFlow(true)
    /**
     * _emptyTrigger starts true, and refresh's onStart sets it false. Nothing here sets it back to
     * true.
     */
    val isEmptyVisible = combine(
        messages,
        _emptyTrigger
    ) { messages, isEmpty ->
        messages.isEmpty() && isEmpty
    }.toStateFlow(viewModelScope, false)

    private var needsInitialScroll = true

    var isKeyboardOpened: Boolean by LastMessageObserver(false, this)

    /**
     * Init blocks run in declaration order, so this call comes after every property that refresh()
     * reads.
     */
    init {
        refresh()
    }

    fun onEvent(event: ReadEvent) {
        when (event) {
            is ReadEvent.MessageVisible -> {
                // When deleting fails, the unread counter resets to 0.
                launchSafely(
                    block = { chatRepository.deleteMessage(event.message) },
                    onError = { _unreadCount.value = 0 }
                )
            }

            is ReadEvent.MessageReceived -> {
                launchSafely(
                    block = { retryMessageUseCase(event.message) },
                    onError = { showError("Пусто") }
                )
            }

            is ReadEvent.PositionRead -> {
                // tryEmit on a MutableStateFlow never fails, and an equal position is not
                // re-emitted.
                lastVisiblePosition.tryEmit(event.position)
            }

            is ReadEvent.ForcedRead -> {
                // This scrolls to the last item only once. The flag stays set while the list is
                // empty, so a read before any data arrives is tried again on the next ForcedRead.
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
                    // An uploading photo has no uri yet, so its address is built from the message
                    // text. Any other state uses the message's own uri.
                    val uri = when (message.state) {
                        ChatMessage.MessageState.UPLOADING -> {
                            if (message.type == MessageType.PHOTO_PRIVATE) {
                                imageManager.buildGreeting(message.text ?: "")
                            } else {
                                imageManager.buildHeader(
                                    (if (message.isOut) event.message.userId else null) ?: event.message.ownerId,
                                    message.text ?: ""
                                )
                            }
                        }

                        else -> message.uri?.toString()
                    }

                    // The photo screen opens only for a non-empty address. Only incoming photos
                    // carry the storage key.
                    if (!uri.isNullOrEmpty()) {
                        val storageKey = if (!message.isOut) "REQUEST_KEY_PHOTO" else null
                        events.trySend(ChatEffect.ShowScreen(ToPhotoDirections(uri, storageKey)))
                    }
                }
            }
        }

        // This runs after every event type, with the list as it is at that moment.
        messageReadUpdate.onMessagesUpdated(event, messages.value)
    }

    fun onImageSelected(uri: Uri?) {
        // A null uri does nothing.
        if (uri == null) return

        launchSafely(
            block = {
                val allowed = sendPhotoMessageUseCase(
                    SendPhotoMessageUseCase.Param(
                        publicId = publicId,
                        uri = uri
                    )
                )

                needsInitialScroll = true
                if (!allowed) {
                    isPhotoPurchaseShown = true
                    events.send(ChatEffect.ShowFullScreenWithMessage(chatNavigationManager.toSearch(true)))
                }
            },
            onError = { showError("Произошла ошибка") }
        )
    }

    fun purchaseProfile() {
        // With no profile loaded, nothing is bought.
        val profile = profileState.value ?: return
        launchSafely(
            block = {
                val allowed = unlockPhotoProfileUseCase(GetMoneyUseCase.Param(profile.profileInfo.id))
                if (!allowed) {
                    events.send(ChatEffect.ShowScreen(chatNavigationManager.toPremium()))

                }
            },
            onError = { showError("Произошла ошибка") }
        )
    }

    /**
     * If deletePulledMessage fails, getOrThrow skips the reset and the collection and goes to
     * onError. Once started, the combined collection keeps rebuilding the list whenever any of the
     * seven sources emits.
     */
    fun refresh() {
        launchSafely(
            block = {
                updateChatUseCase.deletePulledMessage(publicId).getOrThrow()
                chatScreenCreator.reset()

                val messagesFlow = getMessagesAsFlowUseCase(publicId)
                combine(
                    messagesFlow,
                    flow { emitAll(profileManager(publicId).onEach { profileState.value = it }) },
                    flow { emitAll(getPriceUseCase(publicId)) },
                    configManager.getStateFlow(),
                    limitState,
                    userIdFlow,
                    getChatReadTimeUseCase(publicId)
                ) { messagesResult, _, _, config, limit, userId, lastReadTime ->
                    _messages.value = chatScreenCreator.create(messagesResult, config, limit, userId, lastReadTime)
                }.collect()
            },
            onError = { showError("Произошла ошибка") },
            onStart = { _emptyTrigger.emit(false) }
        )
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
         * This always builds a ChatViewModel, whatever modelClass is asked for.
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

        interface Creator {
            /**
             * Builds a factory bound to one chat's publicId.
             */
            fun create(publicId: String): ChatViewModelFactory
        }
    }
}
