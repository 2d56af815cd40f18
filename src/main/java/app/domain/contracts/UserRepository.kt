package app.domain.contracts

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

interface UserRepository {
    /**
     * This is a suspend function and must be called from a coroutine.
     */
    suspend fun loadUser(): User
    /**
     * Builds the user from the server's profile, edit data, settings and photo urls.
     */
    fun buildUser(
        profile: Profile,
        editData: UserEditData,
        settingsEditData: UserSettingsEditData,
        photos: List<String>
    ): User
}
