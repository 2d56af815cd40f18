/*
 * Holds the four Providers that RewardBonusFactoryCreator reads when it builds a bonus-reward
 * factory. They supply a SuspendStringHandler, a Logger2, a RewardNavigation and a
 * ReceiveDailyRewardUseCase, in the order they are passed after the per-screen arguments.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus;

import app.analytics.Logger2;
import app.di.reward.RewardNavigation;

import actions.SuspendStringHandler;

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;

import dagger.internal.Provider;

public final class RewardBonusProviders {
  /**
   * Supplies the SuspendStringHandler, the first injected Factory argument.
   */
  public final Provider<SuspendStringHandler> userProvider;

  /**
   * Supplies the Logger2 instance, the second injected argument.
   */
  public final Provider<Logger2> preferencesProvider;

  /**
   * Supplies the RewardNavigation instance, the third injected argument.
   */
  public final Provider<RewardNavigation> dispatcherProvider;

  /**
   * Supplies the ReceiveDailyRewardUseCase, the last Factory argument.
   */
  public final Provider<ReceiveDailyRewardUseCase> receiveRewardUseCaseProvider;

  public RewardBonusProviders(
      Provider<SuspendStringHandler> userProvider,
      Provider<Logger2> preferencesProvider,
      Provider<RewardNavigation> dispatcherProvider,
      Provider<ReceiveDailyRewardUseCase> receiveRewardUseCaseProvider) {
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.receiveRewardUseCaseProvider = receiveRewardUseCaseProvider;
  }
}
