/*
 * Makes a GiftTabViewModel.Factory per call, combining the caller's flag with a logger fetched
 * fresh from GiftTabDependencies.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab;

public final class GiftTabCreatorImpl implements GiftTabViewModel.Factory.Creator {
  public final GiftTabDependencies dependencies;

  public GiftTabCreatorImpl(GiftTabDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final GiftTabViewModel.Factory create(boolean flag) {
    return new GiftTabViewModel.Factory(flag, dependencies.logger.get());
  }
}
