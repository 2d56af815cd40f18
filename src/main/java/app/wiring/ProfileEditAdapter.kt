/*
 * Lets the profile feature save edits through the domain user repository.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData
import contract.ProfileUpdater
import app.domain.contracts.UserRepository

class ProfileEditAdapter(
    val userRepository: UserRepository
) : ProfileUpdater {

    override suspend fun editProfile(
        profile: Profile,
        user: UserEditData,
        settings: UserSettingsEditData,
        photosToDelete: List<String>
    ): User {
        // Delegates fully to buildUser with the same four arguments, so its suspension and any
        // exception reach the caller unchanged.
        return userRepository.buildUser(profile, user, settings, photosToDelete)
    }
}
