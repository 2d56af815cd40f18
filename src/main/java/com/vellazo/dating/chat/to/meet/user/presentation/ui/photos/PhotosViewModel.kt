/*
 * Turns a user's photo names into thumbnail items for a photo grid, and reports navigation as
 * one-shot effects. The view model is built through a Dagger assisted factory: the user id, public
 * id and photo names come from navigation arguments, and the URL builder is injected. Tapping an
 * item sends ShowScreen with directions to edit the album, starting at that photo. close() sends
 * Close. Both kinds of effect pass through one buffered channel, which the screen reads as
 * effects.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import androidx.savedstate.SavedStateRegistryOwner
import tl.PhotosFragmentArgs
import ui.photos.adapter.PhotoItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.domain.contracts.ProfileTextBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.feature.EditPhotoAlbumDirections

internal class PhotosViewModel(
    userId: String,
    publicId: String,
    photos: Array<String>,
    imageManager: ProfileTextBuilder,
) : BaseViewModel() {

    /**
     * trySend never suspends. An effect waits in the buffer until it is collected, and because the
     * result of trySend is ignored, an effect is dropped only when the buffer is full.
     */
    private val effectChannel = Channel<PhotosEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector, so if several collectors are active,
     * every effect reaches only one of them.
     */
    val effects: Flow<PhotosEffect> = effectChannel.receiveAsFlow()

    // The photo list is mapped to items each time the flow is collected.
    val photoItems: Flow<List<PhotoItem>> = flowOf(photos).map { photoNames ->
        photoNames.map { photo ->
            PhotoItem(
                url = imageManager.buildThumbnailUrl(userId, photo),
                onItemClicked = PhotoSelectedAction(
                    model = this,
                    publicId = publicId,
                    photo = photo
                )
            )
        }
    }

    /**
     * Each item gets its own instance, bound to one photo; being nested, it can reach the private
     * effectChannel of the view model it holds.
     */
    private class PhotoSelectedAction(
        private val model: PhotosViewModel,
        private val publicId: String,
        private val photo: String,
    ) : () -> Unit {

        override fun invoke() {
            // For photo "b" in ["a", "b"], this sends directions with startPhotoId "b" and the
            // screen's publicId.
            model.effectChannel.trySend(
                PhotosEffect.ShowScreen(
                    EditPhotoAlbumDirections(
                        publicId = publicId,
                        startPhotoId = photo
                    )
                )
            )
        }
    }

    /**
     * Returns the same flow instance as photoItems on every read.
     */
    val items: Flow<List<PhotoItem>> get() = photoItems

    /** The toolbar's back: closes the screen. */
    fun close() {
        effectChannel.trySend(PhotosEffect.Close)
    }

    companion object {
        /** The fragment's factory: the assisted factory given the screen's navigation arguments. */
        @Suppress("UNUSED_PARAMETER")
        fun provideFactory(
            viewModelFactory: PhotosViewModelFactory.AssistedFactory,
            owner: SavedStateRegistryOwner,
            navArgs: PhotosFragmentArgs,
        ): ViewModelProvider.Factory = viewModelFactory.create(navArgs.userId, navArgs.publicId, navArgs.photos)
    }

    class PhotosViewModelFactory @AssistedInject internal constructor(
        @Assisted("userId") val userId: String,
        @Assisted("publicId") val publicId: String,
        @Assisted("photos") val photos: Array<String>,
        val imageManager: ProfileTextBuilder
    ) : ViewModelProvider.Factory {
        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(
                @Assisted("userId") userId: String,
                @Assisted("publicId") publicId: String,
                @Assisted("photos") photos: Array<String>
            ): PhotosViewModelFactory
        }

        /**
         * Ignores modelClass and builds a PhotosViewModel from the stored arguments.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PhotosViewModel(
                userId = userId,
                publicId = publicId,
                photos = photos,
                imageManager = imageManager
            ) as T
        }
    }
}
