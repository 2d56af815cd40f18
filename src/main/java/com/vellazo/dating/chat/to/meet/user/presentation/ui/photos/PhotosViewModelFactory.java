/*
 * Creates photos view model factories, passing the two strings and the string array through
 * unchanged with a ProfileTextBuilder fetched from the provider on every create call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos;

public final class PhotosViewModelFactory implements PhotosViewModel.PhotosViewModelFactory.AssistedFactory {

    public final PhotosDependencies deps;

    public PhotosViewModelFactory(PhotosDependencies dependencies) {
        deps = dependencies;
    }

    @Override
    public final PhotosViewModel.PhotosViewModelFactory create(String first, String second, String[] values) {
        return new PhotosViewModel.PhotosViewModelFactory(first, second, values, deps.photosRepositoryProvider.get());
    }
}
