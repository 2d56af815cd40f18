/*
 * Builds the reward component by handing RewardDependencies to DailyRewardComponent, and serves as
 * the factory that RewardComponentHolder's lazy holder is given.
 */
package app.di.reward

import app.dailyreward.di.DailyRewardComponent

class RewardDependencyFactory : (RewardDependencies) -> RewardComponent {
  override fun invoke(dependencies: RewardDependencies): RewardComponent = DailyRewardComponent(dependencies)
}
