package reactionsetup

import app.component.ComponentScope
import app.wiring.ReactionNetworkDependencies
import com.vellazo.dating.chat.to.meet.App
import profilerepository.ProfileRepositoryFeatureApi
import reaction.ReactionDependencies

/**
 * The block of NetworkFeatureComponent: builds the hot repository's dependencies from the app, the scope and the
 * profile repository api. App.onCreate hands `NetworkFeatureComponent(ApiRetrofitFactory(app)).create()` to
 * hot.di2.HotComponentHolder.
 */
class ApiRetrofitFactory(private val app: App) :
    (ComponentScope<ReactionDependencies>, ProfileRepositoryFeatureApi) -> Any? {
    override fun invoke(scope: ComponentScope<ReactionDependencies>, api: ProfileRepositoryFeatureApi): Any? =
        ReactionNetworkDependencies(app, scope, api)
}
