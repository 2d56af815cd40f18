package app.profile.api

import chest.model.FixedDateProvider
import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

/**
 * Value of the data field of [SaveProfileBody].
 */
sealed class ProfileField {
    /**
     * Language to save on the profile.
     * @property language Language value sent to the server.
     */
    data class LanguageData(
        @SerializedName("language")
        val language: String
    ) : ProfileField()
    /**
     * Save login on profile
     * @property login Login for the profile.
     */
    data class Login(
        @SerializedName("login")
        val login: String
    ) : ProfileField()
    /**
     * Revolves around aboutMe field on profile
     * @property aboutMe aboutMe for profile.
     */
    data class AboutMe(
        @SerializedName("aboutMe")
        val aboutMe: String
    ) : ProfileField()

    data class BirthDate(
        @SerializedName("birthDate")
        val birthDate: FixedDateProvider
    ) : ProfileField()
    data class Location(
        @SerializedName("location")
        val location: String
    ) : ProfileField()
    /**
     * Sent under the key "body", not the property name.
     */
    data class BodyType(
        @SerializedName("body")
        val bodyTypeId: String
    ) : ProfileField()
    data class Gender(
        @SerializedName("gender")
        val gender: GenderNumber
    ) : ProfileField()
    /**
     * Sent under the key "relstat".
     */
    data class RelationshipStatus(
        @SerializedName("relstat")
        val relationshipStatusId: String
    ) : ProfileField()
    /**
     * Sent under the key "sexuality".
     */
    data class Sexuality(
        @SerializedName("sexuality")
        val sexualityId: String
    ) : ProfileField()

    /**
     * Sent under the key "defaultFrontendData".
     */
    data class FrontendData(
        @SerializedName("defaultFrontendData")
        val frontendData: String
    ) : ProfileField()
    /**
     * Min and max are separate fields, so each save request carries only one bound.
     */
    data class LookingForMinAge(
        @SerializedName("lookingForMinAge")
        val lookingForMinAge: Int
    ) : ProfileField()
    data class LookingForMaxAge(
        @SerializedName("lookingForMaxAge")
        val lookingForMaxAge: Int
    ) : ProfileField()
    /**
     * Sent under "lookingFor" as a JSON array of GenderNumber; an empty list is sent as [].
     */
    data class LookingFor(
        @SerializedName("lookingFor")
        val genders: List<GenderNumber>
    ) : ProfileField()
}
