package app.account

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

interface AccountRemoteSource {
    suspend fun fetchProfile()

    suspend fun passwordRecovery(email: String)

    suspend fun loginByToken(idToken: String): String

    /**
     * referral is the only nullable field; the login URL is returned.
     */
    suspend fun signUp(
        gender: Gender,
        age: Int,
        login: String,
        password: String,
        referral: String?
    ): String

    /**
     * date is a java.util.Date, which also carries a time of day.
     */
    suspend fun registerByToken(idToken: String, gender: Gender, date: Date): String

    suspend fun deleteAccount(token: String)

    suspend fun signIn(login: String, password: String): String
}
