/*
 * Collects the nine Providers that DailyRewardViewModelFactory reads to build a
 * DailyRewardViewModel.Factory. Eight constructor parameters are raw Provider types assigned to
 * generic fields, so their element types are checked only when create passes a value into the
 * Factory constructor; a provider of the wrong type throws ClassCastException at that moment. The
 * use-case provider arrives as a RewardViewModelFactory, which must therefore implement
 * Provider<ReceiveDailyRewardUseCase>.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily;

import app.analytics.Logger2;
import app.daily.DailyRewardController;
import app.di.reward.BonusRewardSource;
import app.di.reward.RewardNavigation;
import app.domain.contracts.ProfileTextBuilder;
import app.settings.SettingsStore;
import app.state.DataSource2;

import actions.SuspendStringHandler;

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;

import dagger.internal.Provider;

import app.reward.viewmodel.RewardViewModelFactory;

public final class DailyRewardProviders {
  /**
   * Supplies the Logger2, the second Factory argument.
   */
  public final Provider<Logger2> analyticsProvider;

  /**
   * Supplies the ReceiveDailyRewardUseCase, the argument just before the visibility flag.
   */
  public final Provider<ReceiveDailyRewardUseCase> receiveDailyRewardUseCaseProvider;

  /**
   * Supplies the DailyRewardController.
   */
  public final Provider<DailyRewardController> dailyRewardManagerProvider;

  /**
   * Supplies the SettingsStore.
   */
  public final Provider<SettingsStore> settingStoreProvider;

  /**
   * Supplies the ProfileTextBuilder.
   */
  public final Provider<ProfileTextBuilder> profileTextBuilderProvider;

  /**
   * Supplies the BonusRewardSource.
   */
  public final Provider<BonusRewardSource> bonusRewardSourceProvider;

  /**
   * Supplies the RewardNavigation.
   */
  public final Provider<RewardNavigation> rewardNavigationProvider;

  /**
   * Supplies the DataSource2.
   */
  public final Provider<DataSource2> dataSourceProvider;

  /**
   * Supplies the SuspendStringHandler, the first Factory argument.
   */
  public final Provider<SuspendStringHandler> suspendStringHandlerProvider;

  public DailyRewardProviders(
      Provider analyticsProvider,
      RewardViewModelFactory receiveDailyRewardUseCaseProvider,
      Provider dailyRewardManagerProvider,
      Provider settingStoreProvider,
      Provider profileTextBuilderProvider,
      Provider bonusRewardSourceProvider,
      Provider rewardNavigationProvider,
      Provider dataSourceProvider,
      Provider suspendStringHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.receiveDailyRewardUseCaseProvider = receiveDailyRewardUseCaseProvider;
    this.dailyRewardManagerProvider = dailyRewardManagerProvider;
    this.settingStoreProvider = settingStoreProvider;
    this.profileTextBuilderProvider = profileTextBuilderProvider;
    this.bonusRewardSourceProvider = bonusRewardSourceProvider;
    this.rewardNavigationProvider = rewardNavigationProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.suspendStringHandlerProvider = suspendStringHandlerProvider;
  }
}
