/*
 * Adapts the remote profile service to the ProfileApi interface. Each read method calls one
 * service endpoint and maps its response into app entities. Each write method packs one
 * ProfileField with its ProfileProperty into a SaveProfileBody and sends it through saveProfile.
 * Gender arrives as GenderText in getUser and as GenderNumber elsewhere, so each form has its own
 * two-branch mapping. The class keeps no state between calls.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.api

import app.profile.api.LikeBody
import app.profile.api.ProfileField
import app.profile.api.SaveProfileBody
import app.profile.mapper2.FrontendDataConverter
import chest.model.FixedDateProvider
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData
import com.vellazo.dating.chat.to.meet.profile.common.ProfileError
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import com.vellazo.dating.chat.to.meet.profile.repository.model.ProfileProperty
import profile.mapping.ProfileMapper
import profile.mapping.ProfileInfoMapper
import profile3.ProfileApi
import java.util.Calendar
import java.util.Date
import kotlin.ranges.IntRange

class ProfileRepositoryServiceImp(
    private val service: app.network4.ProfileApi,
    private val profileConverter: ProfileMapper,
    private val frontendDataConverter: FrontendDataConverter,
    private val profileInfoMapper: ProfileInfoMapper,
) : ProfileApi {

    override suspend fun getUser(userId: String): UserProfile {

        val response = service.getProfile(userId)
        // A failed response stops here, before lookingFor, photos or profileInfo are read, so no
        // partial UserProfile is built.
        if (!response.success) throw ProfileError.Unknown(response.errorText)

        // The when has no else branch, so it must name every GenderText value; a new value will
        // need a branch here.
        val genderList = response.lookingFor.map { sex ->
            when (sex) {
                GenderText.FEMALE -> Gender.FEMALE
                GenderText.MALE -> Gender.MALE
            }
        }

        val photos = response.photos
        val profileInfo = profileInfoMapper.toProfileInfo(response.profileInfo)

        return UserProfile(genderList, photos, profileInfo)
    }

    /**
     * As in likeUser, dislikeUser, deleteProfile, reportUser, hideUser and favoriteUser, the
     * userId becomes the payload of a single field write, here ProfileField.Sexuality under
     * ProfileProperty.SEXUALITY.
     */
    override suspend fun blockUser(userId: String) = saveProfile(SaveProfileBody(ProfileField.Sexuality(userId), ProfileProperty.SEXUALITY))

    /**
     * Unlike getUser, this method checks no success flag and throws no ProfileError itself; the
     * response goes straight to the mapper.
     */
    override suspend fun getProfile(userId: String?, genderNumber: Int): Profile {
        val responseProfile = service.getMyProfile(userId, genderNumber)
        return profileConverter.toProfile(responseProfile)
    }

    override suspend fun getSettings(): UserSettingsEditData {
        val response = service.getUserSettingsEditData()

        val lookingFor = response.lookingFor

        // Order and duplicates in lookingFor carry over unchanged into the Gender list.
        val genderList = lookingFor.map { gender ->
            when (gender) {
                GenderNumber.FEMALE -> Gender.FEMALE
                GenderNumber.MALE -> Gender.MALE
            }
        }

        return UserSettingsEditData(genderList)
    }

    override suspend fun likeUser(userId: String) = saveProfile(SaveProfileBody(ProfileField.RelationshipStatus(userId), ProfileProperty.RELATIONSHIP_STATUS))
    override suspend fun dislikeUser(userId: String) = saveProfile(SaveProfileBody(ProfileField.AboutMe(userId), ProfileProperty.ABOUT_ME))


    override suspend fun getUserEditData(): UserEditData {
        val ued = service.getUserEditData()

        // UserEditData receives these values by position, with max age before min age, so
        // reordering them changes which value lands in which parameter.
        return UserEditData(ued.aboutMe, ued.location,
            ued.lookingForMaxAge, ued.lookingForMinAge,
            when(ued.gender) {
                GenderNumber.FEMALE -> Gender.FEMALE
                GenderNumber.MALE -> Gender.MALE
            },
            ued.age,
            ued.relationshipStatusId, ued.bodyTypeId, ued.sexualityId)
    }

    override suspend fun deleteProfile(userId: String) = saveProfile(SaveProfileBody(ProfileField.LanguageData(userId), ProfileProperty.LANGUAGE))
    override suspend fun reportUser(userId: String) = saveProfile(SaveProfileBody(ProfileField.Login(userId), ProfileProperty.LOGIN))
    override suspend fun hideUser(userId: String) = saveProfile(SaveProfileBody(ProfileField.Location(userId), ProfileProperty.LOCATION))
    /**
     * frontendDataConverter turns the FrontendData into JSON before it is wrapped, so the saved
     * field holds the converted form.
     */
    override suspend fun saveFrontendData(frontendData: FrontendData) = saveProfile(SaveProfileBody(ProfileField.FrontendData(frontendDataConverter.toJson2(frontendData)), ProfileProperty.FRONTEND_DATA))

    /**
     * The status flag comes from the like endpoint; a response whose success is false throws
     * rather than returning false.
     */
    override suspend fun isFavorite(userId: String): Boolean {

        val response = service.likeProfile(LikeBody(userId))
        if (!response.success) throw ProfileError.Unknown(response.errorText)

        return response.status
    }
    override suspend fun favoriteUser(userId: String) = saveProfile(SaveProfileBody(ProfileField.BodyType(userId), ProfileProperty.BODY_TYPE))

    // Stores the birth date that lies the given number of years back from today
    override suspend fun setStatus(age: Int) {
        // Calendar keeps the current time of day. For age 30, the result is the same date and time
        // 30 years earlier, and a Feb 29 date becomes Feb 28 when the target year has no Feb 29.
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -age)
        val birthDate = Date(cal.timeInMillis)
        saveProfile(SaveProfileBody(ProfileField.BirthDate(FixedDateProvider(birthDate)), ProfileProperty.BIRTH_DATE))
    }

    /**
     * This reverses the read mappings, so Gender goes out as GenderNumber.
     */
    override suspend fun setGender(gender: Gender) {
        val gn = when (gender) {
            Gender.MALE -> GenderNumber.MALE
            Gender.FEMALE -> GenderNumber.FEMALE
        }
        saveProfile(SaveProfileBody(ProfileField.Gender(gn), ProfileProperty.GENDER))
    }
    /**
     * List order is kept, and an empty list is sent as an empty LookingFor field.
     */
    override suspend fun setInterests(lookingFor: List<Gender>) {
        val lookingForNumbers = lookingFor.map { g ->
            when (g) {
                Gender.MALE -> GenderNumber.MALE
                Gender.FEMALE -> GenderNumber.FEMALE
            }
        }
        saveProfile(SaveProfileBody(ProfileField.LookingFor(lookingForNumbers), ProfileProperty.LOOKING_FOR))
    }
    override suspend fun setAgeRange(range: IntRange) {
        // Min and max are sent as two separate saves, min first, so 25..35 sends 25 and then 35.
        // If the first save throws, the max is never sent; if the second throws, the new min has
        // already been saved. A reversed range such as 35..25 is sent as min 35 and max 25.
        saveProfile(SaveProfileBody(ProfileField.LookingForMinAge(range.first), ProfileProperty.LOOKING_FOR_MIN_AGE))
        saveProfile(SaveProfileBody(ProfileField.LookingForMaxAge(range.last), ProfileProperty.LOOKING_FOR_MAX_AGE))
    }

    /**
     * Every write passes through here; it throws ProfileError.Unknown with the response's error
     * text when success is false and otherwise just returns.
     */
    suspend fun saveProfile(body: SaveProfileBody) {
        val response = service.saveProfile(body)
        if (!response.success) throw ProfileError.Unknown(response.error)
    }
}
