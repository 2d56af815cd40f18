package brivofen

import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileInfoResponse
import f7.b_2

/**
 * No field has a default, so all must be supplied. Only photos and profileInfo can be read from
 * outside.
 */
data class HotResponse(
    @b_2("errorText")
    private var errorText: String?,
    @b_2("success")
    private var success: Boolean,
    @b_2("lookingFor")
    private var lookingFor: List<GenderText>,
    @b_2("photos")
    private var photos: List<String>,
    @b_2("profileInfo")
    private var profileInfo: ProfileInfoResponse
) {
    fun getPhotos(): List<String> = photos
    fun getProfileInfo(): ProfileInfoResponse = profileInfo
}
