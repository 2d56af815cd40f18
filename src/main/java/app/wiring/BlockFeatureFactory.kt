/*
 * Builds the navigation component from the reaction and reward components. Both are taken from
 * their holders and cast when this object is constructed, so a holder returning another type fails
 * construction. factory returns the given DailyRewardLambda unchanged, taking scope, reaction and
 * reward in that order.
 */
package app.wiring

import app.component.ComponentScope
import app.component.TwoApiComponent
import app.nav.NavComponent
import app.reaction.ReactionComponent
import app.reaction.ReactionStoreProvider
import app.di.reward.RewardComponent
import app.di.reward.RewardComponentHolder

class BlockFeatureFactory(
  block: DailyRewardLambda
) : TwoApiComponent<ReactionComponent, RewardComponent, NavComponent>(
  ReactionStoreProvider.factory.getComponent() as ReactionComponent, RewardComponentHolder.componentFactory.getComponent() as RewardComponent
) {

  @JvmField
  val block: (ComponentScope<NavComponent>, ReactionComponent, RewardComponent) -> NavComponent = block

  override fun factory(): (
    ComponentScope<NavComponent>, ReactionComponent, RewardComponent
  ) -> NavComponent {
    return block
  }
}
