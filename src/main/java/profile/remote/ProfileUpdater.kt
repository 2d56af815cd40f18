package profile.remote

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

/**
 * Profile and account operations; every method suspends, so callers need a coroutine.
 */
interface ProfileUpdater {

    suspend fun logout()

    suspend fun updateName(name: String)

    suspend fun updateBio(bio: String)

    suspend fun updateProfile(
        gender: Gender,
        age: Int,
        name: String,
        surname: String,
        message: String?
    )

    suspend fun updateBasicInfo(name: String, gender: Gender, birthdate: Date)

    /**
     * Deleting the account takes the password as well.
     */
    suspend fun deleteAccount(password: String)

    suspend fun updateEmail(email: String, password: String)
}
