package app.wiring

import com.vellazo.dating.chat.to.meet.App
import network.AppFeatureDependencies
import network.FeatureApi
import userrepository.UserRepositoryFeatureApi

/**
 * Every call creates a new UserComponent from the app, dependencies and user repository API.
 * Nothing is cached.
 */
class UserFeatureFactory(val app: App) :
    (AppFeatureDependencies<out FeatureApi>, UserRepositoryFeatureApi) -> UserComponent {

    override fun invoke(
        dependencies: AppFeatureDependencies<out FeatureApi>,
        userRepositoryFeatureApi: UserRepositoryFeatureApi
    ): UserComponent {
        return UserComponent(app, dependencies, userRepositoryFeatureApi)
    }
}
