/*
 * Backs the photo album screen: at start it loads the unlock price, and combines that price with
 * the stored user to rebuild the page items whenever either changes. Purchase failures and the
 * complaint-screen result reach the screen as one-shot events, sent into a buffered channel that
 * the screen reads through eventFlow. onPageSelected keeps the shown page in currentPosition.
 * Factory hands its constructor values to the view model when ViewModelProvider asks for one.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import app.analytics.Logger2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import app.api.SearchNavigation
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.stateIn
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.purchaseProfile as purchasePhotos
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import photoalbum.PhotoItem
import app.settings.SettingsStore
import app.usecase2.MoneyUseCase
import app.usecase2.PriceUseCase

/**
 * The full-screen album of a user's photos. selectedPhotoId carries the analytics event prefix and
 * selectedPhoto the user's public id (see the factory).
 */
class PhotoAlbumViewModel(
    position: Int,
    analytics: Logger2,
    settingStore: SettingsStore,
    internal val profileNavigationManager: SearchNavigation,
    getPriceUseCase: PriceUseCase,
    internal val unlockPhotoProfileUseCase: MoneyUseCase,
    internal val userId: String,
    @JvmField internal val selectedPhotoId: String?,
    internal val selectedPhoto: String?,
    internal val photos: Array<String>,
) : BaseViewModel() {

    /**
     * Buffered, so trySend from error callbacks and onFragmentResult returns at once while there
     * is room, and events sent before the screen collects wait in the buffer.
     */
    internal val events: Channel<PhotoAlbumEvent> = Channel(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector, so two collectors at once would split
     * the events between them.
     */
    val eventFlow: Flow<PhotoAlbumEvent> = events.receiveAsFlow()

    /**
     * The UNBLOCK_PHOTO price shown on the blocked photos (UnlockPhotoPrice).
     */
    internal val price = MutableStateFlow(0)

    /**
     * Photos past the first are blocked unless the viewer may see them (buildPhotoItems); they
     * follow the viewer's unlocked profiles and photo count.
     */
    val items: StateFlow<List<PhotoItem>> = combine(price, settingStore.getUserFlow()) { price, user ->
        buildPhotoItems(analytics, price, user)
    }.stateIn(viewModelScope, emptyList())

    /**
     * Starts at the page the album opened on, and onPageSelected overwrites it; opening at 2 and
     * then swiping once forward makes it 3.
     */
    internal val currentPosition = MutableStateFlow(position)

    /**
     * Properties initialise in declaration order, so currentPosition and items already hold values
     * when photoPositionLabels runs here.
     */
    val selectedPositionFlow: Flow<String> = photoPositionLabels()

    init {
        // Errors are swallowed: the screen gets no message, and price keeps whatever it held,
        // which is 0 at start.
        launch(
            block = { unlockPhotoPrice(getPriceUseCase) },
            onError = {},
        )
    }

    /**
     * Unlocks the photos with coins; without enough coins the watch-video dialog opens.
     */
    fun purchaseProfile() {
        // toErrorMessage turns a failure into text, with cant_unlock_profile passed in, and the
        // text is queued as ShowMessage; if the buffer is full, trySend drops it.
        launch(
            block = { purchasePhotos() },
            onError = { events.trySend(PhotoAlbumEvent.ShowMessage(it.toErrorMessage(R.string.cant_unlock_profile))) },
        )
    }

    /**
     * The complaint screen answered: the album closes.
     */
    fun onFragmentResult(bundle: Bundle) {
        // The bundle is not read, so any result closes the album.
        events.trySend(PhotoAlbumEvent.Dismiss)
    }

    fun onPageSelected(position: Int) {
        // The index is stored as given, with no check against the size of photos.
        currentPosition.value = position
    }

    /**
     * create ignores modelClass and always builds a PhotoAlbumViewModel, so the unchecked cast
     * only holds when that class is requested.
     */
    class Factory(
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

        /**
         * Takes only the per-screen values; the implementation supplies analytics, settings,
         * navigation and both use cases to the Factory.
         */
        interface ViewModelFactoryCreator {
            fun create(
                position: Int,
                userId: String,
                selectedPhotoId: String?,
                selectedPhoto: String?,
                photos: Array<String>,
            ): Factory
        }
    }
}
