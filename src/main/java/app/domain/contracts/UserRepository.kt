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
     * Returns null when no User is produced, so callers must handle that case.
     */
    fun buildUser(
        profile: Profile,
        userEditData: UserEditData,
        userSettingsEditData: UserSettingsEditData,
        bodyTypeItems: List<*>
    ): User?
}
