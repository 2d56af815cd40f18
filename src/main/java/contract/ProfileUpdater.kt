/*
 * Declares one suspending edit call. It takes the profile, the user edits, the settings edits and
 * the strings naming photos to delete, and returns the resulting User.
 */
package contract

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

interface ProfileUpdater {
	suspend fun editProfile(
        profile: Profile,
        user: UserEditData,
        settings: UserSettingsEditData,
        photosToDelete: List<String>
    ): User
}
