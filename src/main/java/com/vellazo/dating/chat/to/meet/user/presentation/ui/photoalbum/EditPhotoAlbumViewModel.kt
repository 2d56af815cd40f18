/*
 * Loads a user's profile into a state flow through the profile use case and derives from it both
 * the photo item list and a "position/total" caption that also follows the selected page index.
 * Making a photo main, uploading images and deleting the selected photo each run inside launch and
 * then call refresh, so both derived flows emit again; deleting the only photo sends Dismiss
 * instead. One-off events go out through a buffered channel read as a flow. A pending photo id is
 * set at start, after making a photo main, or before an upload, and scrollToPendingPhotoPosition
 * consumes it once the reloaded list contains it.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import chest.model.UserProfile
import app.photoalbum.PhotoItem
import app.usecase2.ProfileUseCase

class EditPhotoAlbumViewModel(
    private val publicId: String,
    initialSelectedPhotoId: String?,
    private val getProfileUseCase: ProfileUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    private val setAvatarUseCase: SetAvatarUseCase,
    private val deletePhotoUseCase: DeletePhotoUseCase
) : BaseViewModel() {
    /**
     * Buffered, so trySend from click lambdas returns without suspending; receiveAsFlow hands each
     * event to only one collector.
     */
    internal val events = Channel<PhotoAlbumEvent>(Channel.BUFFERED)

    // The channel under the name the R8 error lambdas use.
    internal val effects get() = events

    val eventsFlow: Flow<PhotoAlbumEvent> = events.receiveAsFlow()

    private val _profile = MutableStateFlow<UserProfile?>(null)
    /**
     * Zero-based index of the page shown; the fragment writes it through pageIndex.
     */
    private val _selectedIndex = MutableStateFlow(0)

    /**
     * Photo id still waiting to be scrolled to; null once consumed.
     */
    private var selectedPhotoId = initialSelectedPhotoId

    /**
     * mapNotNull holds back emissions until a profile has loaded; isMain is true only for the id
     * equal to profileInfo.photoId.
     */
    val photoItems: Flow<List<PhotoItem>> = _profile.mapNotNull { userProfile ->
        userProfile?.let { fullProfile ->
            fullProfile.photos.map { photoId ->
                PhotoItem(
                    userId = fullProfile.profileInfo.userId,
                    photoId = photoId,
                    isMain = fullProfile.profileInfo.photoId == photoId,
                    onDoMainClicked = {
                        launch(
                            block = {
                                setAvatarUseCase(SetAvatarUseCase.Param(photoId))
                                selectedPhotoId = photoId
                                refresh()
                            },
                            onError = { handleError(it) })
                    },
                    onAddClicked = { events.trySend(PhotoAlbumEvent.Refresh) }
                )
            }
        }
    }

    // Position of the selected photo (1-based) out of the total number of photos.
    val photoCountText: Flow<String> = _profile.flatMapLatest { userProfile ->
        _selectedIndex.map { index -> "${index + 1}/${userProfile?.photos?.size ?: 0}" }
    }

    fun refresh() {
        launch(
            block = {
                _profile.value = getProfileUseCase(ProfileUseCase.Param(publicId))
            },
            onError = { handleError(it) })
    }

    /**
     * Records the id shown before the upload so that, after the reload, the pager can return to
     * that photo even if its position has shifted.
     */
    internal fun onImageSelected(selectedUris: List<Uri>) {
        launch(block = {
            uploadImagesUseCase(selectedUris)
            selectedPhotoId = _profile.value?.photos?.getOrNull(_selectedIndex.value)
            refresh()
        })
    }

    /**
     * isLastPhoto is taken from the list before deletion. An empty list or an out-of-range index
     * returns before the use case is called.
     */
    fun deletePhoto() {
        launch(block = {
            val photos = _profile.value?.photos ?: emptyList()
            val isLastPhoto = if (photos.size == 1) true else false
            val photoIdToDelete = photos.getOrNull(_selectedIndex.value) ?: return@launch
            deletePhotoUseCase(DeletePhotoUseCase.Param(photoIdToDelete))
            if(isLastPhoto) {
                events.trySend(PhotoAlbumEvent.Dismiss)
            } else {
                refresh()
            }
        })
    }

    /** The index of the page shown, kept by the fragment. */
    val pageIndex: MutableStateFlow<Int> get() = _selectedIndex

    /**
     * Same channel as events, so sends on any alias reach the single eventsFlow.
     */
    internal val eventChannel: Channel<PhotoAlbumEvent> get() = events

    /**
     * Same flow as photoItems.
     */
    val photoIds: Flow<List<PhotoItem>> get() = photoItems

    /**
     * Same flow as photoCountText.
     */
    val title: Flow<String> get() = photoCountText

    fun load() = refresh()

    /** The toolbar's back: closes the screen. */
    fun onHomeClick() {
        events.trySend(PhotoAlbumEvent.Dismiss)
    }

    /**
     * Once the photos are shown: scrolls to the photo asked for (the start photo, a new main photo,
     * or the one shown before an upload), once.
     */
    fun scrollToPendingPhotoPosition() {
        // Without a pending id there is nothing to scroll to.
        val photoId = selectedPhotoId ?: return
        // Gives -1 while the loaded list lacks the id, for example before the reload finishes.
        val position = _profile.value?.photos?.indexOf(photoId) ?: -1
        // A miss keeps the id pending so that a later call can still scroll.
        if (position >= 0) {
            selectedPhotoId = null
            events.trySend(PhotoAlbumEvent.ScrollToPosition(position))
        }
    }

    class PhotoAlbumViewModelFactory @AssistedInject constructor(
        @Assisted private val publicId: String,
        @Assisted private val selectedPhotoId: String?,
        private val getProfileUseCase: ProfileUseCase,
        private val uploadImagesUseCase: UploadImagesUseCase,
        private val setAvatarUseCase: SetAvatarUseCase,
        private val deletePhotoUseCase: DeletePhotoUseCase
    ) :
        ViewModelProvider.Factory {
        /**
         * Builds this model whatever modelClass is requested, hence the unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return EditPhotoAlbumViewModel(
                publicId,
                selectedPhotoId,
                getProfileUseCase,
                uploadImagesUseCase,
                setAvatarUseCase,
                deletePhotoUseCase
            ) as T
        }

        @AssistedFactory
        interface PhotoAlbumViewModelAssistedFactory {
            /**
             * Takes the two runtime arguments; Dagger supplies the use cases.
             */
            fun create(publicId: String, selectedPhotoId: String?): PhotoAlbumViewModelFactory
        }
    }
}
