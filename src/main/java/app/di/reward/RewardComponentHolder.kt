/*
 * Keeps one LazyComponentHolder for the reward feature, which turns RewardDependencies into a
 * RewardComponent through RewardDependencyFactory.
 */
package app.di.reward

import app.component.LazyComponentHolder
import app.dailyreward.di.RewardFragmentInjector

object RewardComponentHolder {
  val componentFactory = LazyComponentHolder<RewardComponent, RewardDependencies, RewardFragmentInjector>(
    componentFactory = RewardDependencyFactory()
  )
}
