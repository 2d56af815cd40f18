package app.di10

import app.component.ComponentScope
import app.profile.AppDependencies
import app.wiring.MatchFeatureImpl
import com.vellazo.dating.chat.to.meet.App
import match.MatchDependencies
import profile.ProfileRepositoryFeatureApi

// kind 0 hands out the tracker identity of the app dependencies, any other value builds the match
// feature's dependencies.
class NotificationServiceFactory(
    val target: Any,
    val kind: Int,
) : (Any, Any) -> Any {
    /**
     * For kind 0, target is the app dependencies and both arguments are ignored. Otherwise target
     * is the App, first the component scope and second the profile repository api.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any, second: Any): Any {
        return when (kind) {
            0 -> (target as AppDependencies).sessionRepository
            else -> MatchFeatureImpl(
                target as App,
                first as ComponentScope<MatchDependencies>,
                second as ProfileRepositoryFeatureApi,
            )
        }
    }
}
