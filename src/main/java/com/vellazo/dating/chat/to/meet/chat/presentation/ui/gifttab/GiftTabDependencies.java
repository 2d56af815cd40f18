/*
 * Holds the one logger provider that GiftTabCreatorImpl reads on each create call; storing it
 * resolves nothing.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab;

import app.analytics.Logger2;
import app.chat.di4.ChatComponent;

import dagger.internal.Provider;

public final class GiftTabDependencies {
  public final Provider<Logger2> logger;

  public GiftTabDependencies(ChatComponent.ImageLoaderProvider logger) {
    this.logger = logger;
  }
}
