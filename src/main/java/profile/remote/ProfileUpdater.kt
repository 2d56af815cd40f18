package profile.remote

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

/**
 * The authorization repository: sign-in, registration and account calls; every method suspends,
 * so callers need a coroutine.
 */
interface ProfileUpdater {

    suspend fun logout()

    suspend fun passwordRecovery(email: String)

    suspend fun loginByToken(token: String)

    suspend fun signUp(
        gender: Gender,
        age: Int,
        email: String,
        password: String,
        userId: String?
    )

    suspend fun registerByToken(token: String, gender: Gender, birthDate: Date)

    /**
     * Logs in by a one-time login URL (the session cookie comes with its answer).
     */
    suspend fun deleteAccount(id: String)

    suspend fun signIn(email: String, password: String)
}
