/*
 * Holds the one logger provider that PhotoViewModelAssistedFactoryImpl reads on each create call,
 * without resolving it here.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo;

import app.analytics.Logger2;
import app.chat.di4.ChatComponent;

import dagger.internal.Provider;

public final class PhotoDependencies {
  public final Provider<Logger2> logger;

  public PhotoDependencies(ChatComponent.ImageLoaderProvider logger) {
    this.logger = logger;
  }
}
