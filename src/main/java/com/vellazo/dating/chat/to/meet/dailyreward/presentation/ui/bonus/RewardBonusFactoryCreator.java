/*
 * Turns five per-screen arguments into a BonusRewardViewModel.Factory and adds four dependencies
 * read from RewardBonusProviders on each create call.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus;

public final class RewardBonusFactoryCreator implements BonusRewardViewModel
    .Factory
    .FactoryCreator {
  public final RewardBonusProviders providers;

  public RewardBonusFactoryCreator(RewardBonusProviders providers) {
    this.providers = providers;
  }

  @Override
  public BonusRewardViewModel.Factory create (String placement, String onCloseButtonEvent,boolean isStartOnboarding,int rewardId,String onGetButtonEvent) {
    // The arguments are reordered: rewardId goes first and isStartOnboarding comes after both
    // event strings. This follows the Factory constructor, not the create signature.
    return  new BonusRewardViewModel.Factory(rewardId,placement,onCloseButtonEvent,onGetButtonEvent,isStartOnboarding,providers.userProvider.get(),providers.preferencesProvider.get(),providers.dispatcherProvider.get(),providers.receiveRewardUseCaseProvider.get());

  }
}
