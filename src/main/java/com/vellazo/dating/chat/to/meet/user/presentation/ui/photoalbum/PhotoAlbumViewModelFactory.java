/*
 * Creates the edit-photo-album view model factory from two strings passed through in order, plus
 * profile, upload, set-avatar and delete-photo use cases fetched from the dependency providers on
 * every call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum;

public final class PhotoAlbumViewModelFactory implements EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory.PhotoAlbumViewModelAssistedFactory {

    public final PhotoAlbumDependencies deps;

    public PhotoAlbumViewModelFactory(PhotoAlbumDependencies dependencies) {
        deps = dependencies;
    }

    @Override
    public final EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory create(String first, String second) {
        return new EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory(first, second,
                deps.photoRepositoryProvider.get(), deps.uploadImagesUseCaseProvider.get(),
                deps.setAvatarUseCaseProvider.get(), deps.deletePhotoUseCaseProvider.get());
    }
}
