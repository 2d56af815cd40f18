/*
 * Creates a MatchViewModel.MatchViewModelFactories for one publicId, adding five dependencies read
 * from MatchProviders each time create runs.
 */
package com.vellazo.dating.chat.to.meet.match.presentation;

public final class MatchViewModelFactory implements MatchViewModel
    .MatchViewModelFactories
    .MatchViewModelFactory {
  public final MatchProviders providers;

  public MatchViewModelFactory(MatchProviders providers) {
    this.providers = providers;
  }

  @Override
  public MatchViewModel.MatchViewModelFactories create(String publicId) {
    // publicId goes first, then the providers in declaration order, matching the constructor's
    // parameter order.
    return new MatchViewModel.MatchViewModelFactories (publicId,providers.matchRepositoryProvider.get(),providers.matchUseCaseProvider.get(),providers.profileProvider.get(),providers.dispatcherProvider.get(),providers.analyticsProvider.get());
  }
}
