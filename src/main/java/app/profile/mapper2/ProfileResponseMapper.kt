/*
 * Builds Profile entities from ProfileResponse objects, copying plain fields and handing the two
 * frontend data strings to the injected FrontendDataConverter. A birth date, when present, is
 * unwrapped with getDate, and the numeric gender id is mapped to the Gender enum.
 */
package app.profile.mapper2

import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber
import profile.mapping.ProfileMapper
import profile.model.ProfileResponse
import java.util.ArrayList

class ProfileResponseMapper(
    private val frontendDataConverter: FrontendDataConverter,
) : ProfileMapper {

    /**
     * Keeps input order, and an empty list gives an empty ArrayList; the copy matches the
     * ArrayList return type.
     */
    override fun mapProfiles(responses: List<ProfileResponse>): ArrayList<Profile> {
        return ArrayList(responses.map(::toProfile))
    }

    /**
     * A parse error from the converter propagates out of toProfile, so one bad profile also fails
     * the whole mapProfiles call.
     */
    override fun toProfile(response: ProfileResponse): Profile {
        return Profile(
            userId = response.userId,
            photoId = response.photoId,
            age = response.age,
            distance = response.distance,
            userName = response.userName,
            isOnline = response.isOnline,
            isLiked = response.isLiked,
            publicId = response.publicId,
            email = response.email,
            frontendData = frontendDataConverter.fromJson2(
                defaultFrontendData = response.defaultFrontendData,
                frontendData = response.frontendData
            ),
            birthDate = response.birthDate?.getDate(),
            gender = when (response.genderId) {
                // The when has no else, so it compiles only while GenderNumber has just these two
                // values; adding one needs a branch here.
                GenderNumber.MALE -> Gender.MALE
                GenderNumber.FEMALE -> Gender.FEMALE
            },
            emailVerified = response.emailVerified,
        )
    }
}
