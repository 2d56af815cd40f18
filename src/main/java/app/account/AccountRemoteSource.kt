package app.account

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

interface AccountRemoteSource {
    suspend fun fetchProfile()

    suspend fun updateAbout(about: String)

    suspend fun getDisplayName(publicId: String): String

    /**
     * zip is the only nullable location field; a String is returned.
     */
    suspend fun updatePreferences(
        genderToSearch: Gender,
        maxAge: Int,
        timeZone: String,
        country: String,
        zip: String?
    ): String

    /**
     * birthDate is a java.util.Date, which also carries a time of day.
     */
    suspend fun registerAccount(displayName: String, gender: Gender, birthDate: Date): String

    suspend fun deleteAccount(password: String)

    suspend fun changePassword(oldPassword: String, newPassword: String): String
}
