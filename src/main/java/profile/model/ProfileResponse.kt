/*
 * Gson model of one profile as the server sends it, with each property bound to its JSON key by
 * SerializedName. Frontend data arrives here as raw strings, not as a parsed FrontendDataResponse.
 * birthDate and genderId use the ConstantDateProvider and GenderNumber types.
 */
package profile.model

import chest.model.ConstantDateProvider
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber
import com.google.gson.annotations.SerializedName

/**
 * The property names isOnline and isLiked differ from their JSON keys online and liked. Renaming a
 * property keeps working only while its SerializedName key stays the same.
 */
data class ProfileResponse(
    @SerializedName("photoId")
    val photoId: String?,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("age")
    val age: Int?,

    @SerializedName("distance")
    val distance: Long,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("online")
    val isOnline: Boolean,

    @SerializedName("liked")
    val isLiked: Boolean,

    @SerializedName("publicId")
    val publicId: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("defaultFrontendData")
    val defaultFrontendData: String?,

    @SerializedName("frontendData")
    val frontendData: String?,

    @SerializedName("birthDate")
    val birthDate: ConstantDateProvider?,

    @SerializedName("genderId")
    val genderId: GenderNumber,

    @SerializedName("emailVerified")
    val emailVerified: Boolean?,
)
