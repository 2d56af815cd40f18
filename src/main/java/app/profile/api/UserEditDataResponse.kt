/*
 * Holds profile edit data read from the server; its JSON keys match those that ProfileField sends,
 * such as "relstat", "body" and "sexuality".
 */
package app.profile.api

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

/**
 * aboutMe, location and the three id fields are declared nullable; age, gender and both age limits
 * are not.
 */
data class UserEditDataResponse(
    @SerializedName("aboutMe")
    var aboutMe: String?,

    @SerializedName("location")
    var location: String?,

    @SerializedName("lookingForMaxAge")
    var lookingForMaxAge: Int,

    @SerializedName("lookingForMinAge")
    var lookingForMinAge: Int,

    @SerializedName("gender")
    var gender: GenderNumber,

    @SerializedName("age")
    var age: Int,

    @SerializedName("relstat")
    var relationshipStatusId: String?,
    @SerializedName("body")
    var bodyTypeId: String?,

    @SerializedName("sexuality")
    var sexualityId: String?
)
