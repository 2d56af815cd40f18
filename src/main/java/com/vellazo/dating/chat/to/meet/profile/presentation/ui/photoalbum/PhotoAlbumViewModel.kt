package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import app.analytics.Logger2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.SearchNavigation
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import photoalbum.PhotoItem
import app.settings.SettingsStore
import app.usecase2.MoneyUseCase
import app.usecase2.PriceUseCase

class PhotoAlbumViewModel(
    position: Int,
    analytics: Logger2,
    settingStore: SettingsStore,
    internal val profileNavigationManager: SearchNavigation,
    getPriceUseCase: PriceUseCase,
    internal val unlockPhotoProfileUseCase: MoneyUseCase,
    internal val userId: String,
    internal val selectedPhotoId: String?,
    internal val selectedPhoto: String?,
    internal val photos: Array<String>,
) : BaseViewModel() {

    /**
     * Buffered, so events wait until the view collects. send suspends when the buffer is full, and
     * trySend then drops the event.
     */
    internal val events: Channel<PhotoAlbumEvent> = Channel(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to one collector only, so a second collector splits the
     * events.
     */
    val eventFlow: Flow<PhotoAlbumEvent> = events.receiveAsFlow()

    private val selectedIndex = MutableStateFlow(0)
    /**
     * Recomputed on every selection or user change. isLocked is decided per photo from its
     * zero-based index, while the shown index is one-based.
     */
    val items: StateFlow<List<PhotoItem>> = combine(
        selectedIndex,
        settingStore.getUserFlow(),
    ) { selectedIndex, hasPremium ->
        photos.mapIndexed { index, photo ->
            PhotoItem(
                uri = photo,
                isLocked = !getPriceUseCase.shouldUseForUser(selectedIndex = index, position = position, hasPremium = hasPremium.isPremium),
                index = index + 1,
            )
        }
    }.stateIn(viewModelScope, emptyList())

    internal val currentPosition = MutableStateFlow(position)
    /**
     * One-based for display, e.g. page 0 emits 1.
     */
    val selectedPositionFlow: Flow<Int> = currentPosition.map { it + 1 }

    /**
     * Eagerly reads the store from construction on, so the value is current before any view
     * subscribes; false until the first user emission.
     */
    val isPremium: StateFlow<Boolean> = settingStore.getUserFlow().map { it.isPremium }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isPhotoLocked: StateFlow<Boolean> = settingStore.getUserFlow().map { !it.isPremium }
        .stateIn(viewModelScope, false)

    init {
        // The price flow is collected for the whole viewModelScope lifetime, and its errors are
        // ignored.
        launch(
            block = { getPriceUseCase.setSinglePhotoPrice().collect() },
            onError = {},
        )
    }

    fun purchaseProfile() {
        // ShowInterestedDialog is sent only after the unlock flow completes. A null photo id or
        // URL is passed as an empty string, and any failure shows the sold-out dialog.
        launch(
            block = {
                unlockPhotoProfileUseCase.unlockPhotoProfile(
                    receiverId = userId,
                    photoId = selectedPhotoId ?: "",
                    photoUrl = selectedPhoto ?: "",
                ).collect()
                events.send(PhotoAlbumEvent.ShowInterestedDialog)
            },
            onError = { events.trySend(PhotoAlbumEvent.ShowSoldOutDialog) },
        )
    }

    fun onSubscribeButtonClicked() {
        launch(block = {
            events.trySend(PhotoAlbumEvent.Navigate(profileNavigationManager.paywallParams.withDeepLink(PremiumPaywallDeepLink.SINGLE_PHOTO_UNLOCK)))
        })
    }

    fun showSoldOutDialog() {
        launch(block = {
            events.trySend(PhotoAlbumEvent.ShowSoldOutDialog)
        })
    }

    fun onPhotoClicked(index: Int) {
        // Set before the launch, so the lock states recompute even if the events are dropped.
        selectedIndex.value = index
        launch(block = {
            events.trySend(PhotoAlbumEvent.ScrollToPosition(index))
            events.trySend(PhotoAlbumEvent.CloseWatchAdDialog)
        })
    }

    fun onPageSelected(position: Int) {
        // The pager page moves both the displayed position and the selection used for the lock
        // states.
        currentPosition.value = position
        selectedIndex.value = position
    }

    fun onDetailsClosed() {
        launch(block = {
            events.trySend(PhotoAlbumEvent.NavigateBack)
        })
    }

    class PhotoAlbumViewModelFactory(
        private val position: Int,
        private val analytics: Logger2,
        private val settingStore: SettingsStore,
        private val profileNavigationManager: SearchNavigation,
        private val getPriceUseCase: PriceUseCase,
        private val unlockPhotoProfileUseCase: MoneyUseCase,
        private val userId: String,
        private val selectedPhotoId: String?,
        private val selectedPhoto: String?,
        private val photos: Array<String>,
    ) : ViewModelProvider.Factory {

        // The two photo arguments are handed over crosswise.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PhotoAlbumViewModel(
                position = position,
                analytics = analytics,
                settingStore = settingStore,
                profileNavigationManager = profileNavigationManager,
                getPriceUseCase = getPriceUseCase,
                unlockPhotoProfileUseCase = unlockPhotoProfileUseCase,
                userId = userId,
                selectedPhotoId = selectedPhoto,
                selectedPhoto = selectedPhotoId,
                photos = photos,
            ) as T

        interface ViewModelFactoryCreator {
            fun create(
                position: Int,
                userId: String,
                selectedPhotoId: String?,
                selectedPhoto: String?,
                photos: Array<String>,
            ): PhotoAlbumViewModelFactory
        }
    }
}
