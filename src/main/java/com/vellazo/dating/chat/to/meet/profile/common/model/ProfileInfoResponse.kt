package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import f7.b_2

/**
 * Only aboutMe, userName, countryName, sexuality, relationshipStatus and bodyType are nullable.
 * Gender stays a plain String, not GenderText or GenderNumber.
 */
@Keep
data class ProfileInfoResponse(
    @b_2("aboutMe")
    val aboutMe: String?,
    @b_2("age")
    val age: Int,
    @b_2("distance")
    val distance: Long,
    @b_2("userId")
    val userId: String,
    @b_2("photoId")
    val photoId: String,
    @b_2("userName")
    val userName: String?,
    @b_2("online")
    val online: Boolean,
    @b_2("countryName")
    val countryName: String?,
    @b_2("lookingForMaxAge")
    val lookingForMaxAge: Int,
    @b_2("lookingForMinAge")
    val lookingForMinAge: Int,
    @b_2("sexuality")
    val sexuality: String?,
    @b_2("relStatus")
    val relationshipStatus: String?,
    @b_2("liked")
    val isLiked: Boolean,
    @b_2("publicId")
    val publicId: String,
    @b_2("gender")
    val gender: String,
    @b_2("bodyType")
    val bodyType: String?,
    @b_2("favorite")
    val isFavorite: Boolean
)
