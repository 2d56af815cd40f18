/*
 * Creates a DailyRewardViewModel.Factory for one screen from the isGoToProfileButtonVisible flag
 * plus nine dependencies read from DailyRewardProviders on every call.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily;

public final class DailyRewardViewModelFactory implements DailyRewardViewModel.Factory.FactoryCreator {
  public final DailyRewardProviders providers;

  public DailyRewardViewModelFactory(DailyRewardProviders providers) {
    this.providers = providers;
  }

  @Override
  public DailyRewardViewModel .Factory create(boolean isGoToProfileButtonVisible) {
    // The providers are read in a different order from their declaration and the flag comes last.
    // Any reordering here must follow the Factory constructor.
    return    new DailyRewardViewModel.Factory (providers.suspendStringHandlerProvider.get(),providers.analyticsProvider.get(),providers.settingStoreProvider.get(),providers.profileTextBuilderProvider.get(),providers.dataSourceProvider.get(),providers.rewardNavigationProvider.get(),providers.bonusRewardSourceProvider.get(),providers.dailyRewardManagerProvider.get(),providers.receiveDailyRewardUseCaseProvider.get(),isGoToProfileButtonVisible);
  }
}
