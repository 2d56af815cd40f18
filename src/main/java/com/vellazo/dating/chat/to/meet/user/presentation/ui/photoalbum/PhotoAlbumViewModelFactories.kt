package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.photos.nav.EditPhotoAlbumFragmentArgs

/**
 * The edit photo album screen's view model factory: the assisted factory given the album's
 * public id and the photo to start on (owner is where the model is kept).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PhotoAlbumViewModelFactory(
    factory: EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory.PhotoAlbumViewModelAssistedFactory,
    args: EditPhotoAlbumFragmentArgs,
    owner: SavedStateRegistryOwner,
): ViewModelProvider.Factory = factory.create(args.publicId, args.startPhotoId)
