/*
 * Assembles a NavigationComponent from a scope, the reaction component and the reward component,
 * building a new one on each invocation. The arguments are reordered: NavigationComponent takes
 * the app, then the reward API, then the scope, then the reaction API.
 */
package app.wiring

import app.component.ComponentScope
import app.reaction.ReactionComponent
import app.di.reward.RewardComponent
import com.vellazo.dating.chat.to.meet.App

class DailyRewardLambda(
    private val app: App
) : Function3<ComponentScope<*>, ReactionComponent, RewardComponent, NavigationComponent> {
    override fun invoke(
        dependencies: ComponentScope<*>,
        moneyReactionManagerFeatureApi: ReactionComponent,
        dailyRewardFeatureApi: RewardComponent
    ) = NavigationComponent(
        app,
        dailyRewardFeatureApi,
        dependencies,
        moneyReactionManagerFeatureApi
    )
}
