/*
 * Implements NavComponent by mapping App members and two feature components onto its properties.
 * Wrappers around the reaction component and the App are built once in the constructor and then
 * reused.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.di.reward.RewardComponent
import app.nav.NavComponent
import app.reaction.ReactionComponent

class NavigationComponent(
    private val app: App,
    private val featureApi: RewardComponent,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    moneyReactionManagerFeatureApi: ReactionComponent,
) : NavComponent {

    private val moneyReactionComponent = UnreadCountProvider(moneyReactionManagerFeatureApi)
    private val appNavigator = ChestStateProvider(app)

    /**
     * Getter-backed properties read App or featureApi again on each access, while resourceProvider
     * and dateFormatter keep the instances fixed at construction.
     */
    override val navigator get() = app.interactiveNavigationManager
    override val analyticsTracker get() = app.settingStore
    override val preferences get() = app.imageManager
    override val resourceProvider = moneyReactionComponent
    override val dateFormatter = appNavigator
    override val userRepository get() = featureApi.router
}
