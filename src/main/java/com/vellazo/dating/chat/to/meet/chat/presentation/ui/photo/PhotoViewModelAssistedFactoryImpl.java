/*
 * Makes a PhotoViewModel.PhotoViewModelFactory for one photo URL per call, pairing that URL with a
 * logger taken from PhotoDependencies at call time, so nothing is fetched during construction.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo;

public final class PhotoViewModelAssistedFactoryImpl implements
    PhotoViewModel.PhotoViewModelFactory.AssistedFactory {
  public final PhotoDependencies dependencies;

  public PhotoViewModelAssistedFactoryImpl(PhotoDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final PhotoViewModel.PhotoViewModelFactory create(String photoUrl) {
    return new PhotoViewModel.PhotoViewModelFactory(photoUrl, dependencies.logger.get());
  }
}
