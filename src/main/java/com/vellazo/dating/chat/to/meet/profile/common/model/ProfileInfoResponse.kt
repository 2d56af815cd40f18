/*
 * Gson fills this profile model from JSON, reading each field from the key in its SerializedName
 * annotation, so the keys relStatus, liked and favorite land in properties with different names.
 */
package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key leaves age, distance and both age bounds at 0,
 * and online, liked and favorite at false.
 */
@Keep
data class ProfileInfoResponse(
    @SerializedName("aboutMe")
    val aboutMe: String?,
    @SerializedName("age")
    val age: Int,
    @SerializedName("distance")
    val distance: Long,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("photoId")
    val photoId: String,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("lookingForMaxAge")
    val lookingForMaxAge: Int,
    @SerializedName("lookingForMinAge")
    val lookingForMinAge: Int,
    @SerializedName("sexuality")
    val sexuality: String?,
    @SerializedName("relStatus")
    val relationshipStatus: String?,
    @SerializedName("liked")
    val isLiked: Boolean,
    @SerializedName("publicId")
    val publicId: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("bodyType")
    val bodyType: String?,
    @SerializedName("favorite")
    val isFavorite: Boolean
)
