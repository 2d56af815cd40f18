/*
 * Names the profile fields exchanged with the server, and Gson maps each constant to and from the
 * wire name in its @SerializedName.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ProfileProperty {
    @SerializedName("LookingFor")
    LOOKING_FOR,

    @SerializedName("LookingForMinAge")
    LOOKING_FOR_MIN_AGE,

    @SerializedName("LookingForMaxAge")
    LOOKING_FOR_MAX_AGE,

    @SerializedName("Login")
    LOGIN,

    @SerializedName("AboutMe")
    ABOUT_ME,

    @SerializedName("Location")
    LOCATION,

    /**
     * Several wire names differ from the constant, such as GenderId here; Gson matches them
     * exactly, case included.
     */
    @SerializedName("GenderId")
    GENDER,

    @SerializedName("BirthDate")
    BIRTH_DATE,

    @SerializedName("RelationshipStatusId")
    RELATIONSHIP_STATUS,

    @SerializedName("BodyTypeId")
    BODY_TYPE,

    /**
     * The capital D in SexualityID must be kept as written or this constant will not match.
     */
    @SerializedName("SexualityID")
    SEXUALITY,

    @SerializedName("DefaultFrontendData")
    FRONTEND_DATA,

    @SerializedName("Language")
    LANGUAGE
}
