/*
 * Keeps one lazy holder of the user repository api; the holder builds it by passing
 * UserRepositoryDependencies to the UserRepositoryComponent constructor.
 */
package user

import app.component.LazyComponentHolder
import com.vellazo.dating.chat.to.meet.user.repository.UserRepositoryComponent

object UserRepositoryComponentHolder {
    val factory = LazyComponentHolder<UserRepositoryFeatureApi, UserRepositoryDependencies, UserRepositoryFeatureApi>(
        ::UserRepositoryComponent
    )

    // The component, built on first use (see LazyComponentHolder).
    fun get(): UserRepositoryFeatureApi = factory.getComponent()
}
