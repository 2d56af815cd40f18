/*
 * Gson-mapped profile reply with error text, success flag, wanted genders, photo strings and
 * profile info. Only photos and profileInfo have getters. Gson can leave the non-null Kotlin
 * fields null when the JSON lacks them.
 */
package brivofen

import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileInfoResponse
import com.google.gson.annotations.SerializedName

data class HotResponse(
    @SerializedName("errorText")
    private var errorText: String?,
    @SerializedName("success")
    private var success: Boolean,
    @SerializedName("lookingFor")
    private var lookingFor: List<GenderText>,
    @SerializedName("photos")
    internal var photos: List<String>,
    @SerializedName("profileInfo")
    internal var profileInfo: ProfileInfoResponse
) {
    fun getPhotos(): List<String> = photos
    fun getProfileInfo(): ProfileInfoResponse = profileInfo
}
