/*
 * Gson-mapped result of a profile fetch, with a success flag, optional error text, the genders
 * sought, photo strings and the profile details.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.model

import androidx.annotation.Keep
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileInfoResponse
import com.google.gson.annotations.SerializedName

@Keep
data class GetProfileResponse(
    @SerializedName("errorText")
    val errorText: String?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("lookingFor")
    val lookingFor: List<GenderText>,
    @SerializedName("photos")
    val photos: List<String>,
    @SerializedName("profileInfo")
    val profileInfo: ProfileInfoResponse
)
