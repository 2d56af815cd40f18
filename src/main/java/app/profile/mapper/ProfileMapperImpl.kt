/*
 * Builds ProfileUi values from Profile entities, either one at a time or over a list in the same
 * order. The like state takes the reactions map entry for the user id over the profile's own flag.
 * The age comes from the profile or from its birth date, and the avatar url comes from the
 * injected ProfileTextBuilder.
 */
package app.profile.mapper

import app.domain.contracts.ProfileTextBuilder
import chest.model.CustomConfig
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import profile.model2.ProfileUi
import java.util.Calendar

class ProfileMapperImpl(
    private val imageManager: ProfileTextBuilder,
) : ProfileMapper {

    override fun List<Profile>.mapProfiles(
        reactions: LinkedHashMap<String, ReactionType>,
        config: CustomConfig,
    ) = map { profile -> profile.mapProfile(reactions, config) }

    override fun Profile.mapProfile(
        reactions: LinkedHashMap<String, ReactionType>,
        config: CustomConfig,
    ): ProfileUi {
        val profile = this
        val reactionTypeProfile = if (profile.isLiked) ReactionType.LIKE else ReactionType.NOTHING
        // A stored NOTHING for this user beats a liked profile, so isLiked ends up false.
        val reactionType = reactions[profile.userId] ?: reactionTypeProfile

        val birthDate = profile.birthDate
        // A positive stored age wins; with no birth date the age is 0; otherwise it is worked out
        // from the birth date against today.
        val age = when {
            (profile.age ?: 0) > 0 -> profile.age ?: 0
            birthDate == null -> 0
            else -> {
                val userBirthDate = Calendar.getInstance()
                val currentDate = Calendar.getInstance()

                userBirthDate.time = birthDate

                // Starts from the plain difference of calendar years, before the birthday check
                // below.
                var userAge: Int = currentDate.get(Calendar.YEAR) - userBirthDate.get(Calendar.YEAR)

                // One less if the birthday hasn't come yet this year: born in July, today in
                // May, a difference of 24 becomes 23.
                if (currentDate.get(Calendar.MONTH) < userBirthDate.get(Calendar.MONTH) ||
                    (currentDate.get(Calendar.MONTH) == userBirthDate.get(Calendar.MONTH) &&
                        currentDate.get(Calendar.DAY_OF_MONTH) < userBirthDate.get(Calendar.DAY_OF_MONTH))
                ) {
                    userAge--
                }
                userAge
            }
        }

        return ProfileUi(
            userId = profile.userId,
            publicId = profile.publicId,
            age = age,
            userName = profile.userName,
            isOnline = profile.isOnline,
            isLiked = reactionType == ReactionType.LIKE,
            imageUrl = imageManager.buildAvatarUrl(profile),
            distance = profile.distance,
        )
    }
}
