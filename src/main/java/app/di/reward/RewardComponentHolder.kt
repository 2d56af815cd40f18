package app.di.reward

import app.component.LazyComponentHolder
import rewards.ui.RewardScreenDependencies

/**
 * Shared holder for the reward component, built by RewardDependencyFactory from
 * RewardDependencies.
 */
object RewardComponentHolder {
  val componentFactory = LazyComponentHolder<RewardComponent, RewardDependencies, RewardScreenDependencies>(
    componentFactory = RewardDependencyFactory()
  )
}
