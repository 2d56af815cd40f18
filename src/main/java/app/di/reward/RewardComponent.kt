/*
 * The reward feature's component, which exposes only its DailyRewardController on top of
 * BaseComponent.
 */
package app.di.reward

import app.component.BaseComponent
import app.daily.DailyRewardController

interface RewardComponent : BaseComponent {
  val router: DailyRewardController
}
