/*
 * Makes user components for the component machinery.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import user.UserRepositoryFeatureApi

class UserFeatureFactory(val app: App) :
    (ComponentScope<out BaseNetworkComponent>, UserRepositoryFeatureApi) -> UserComponent {

    override fun invoke(
        dependencies: ComponentScope<out BaseNetworkComponent>,
        userRepositoryFeatureApi: UserRepositoryFeatureApi
    ): UserComponent {
        // Each call returns a new UserComponent holding the app, scope and user repository API
        // passed in.
        return UserComponent(app, dependencies, userRepositoryFeatureApi)
    }
}

/** The block ProfileFeatureFactory is built with. */
typealias ProfileFeatureFactoryBlock = UserFeatureFactory
