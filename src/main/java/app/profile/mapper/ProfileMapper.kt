/*
 * Declares extension mappers that turn Profile entities into ProfileUi, given a reaction map keyed
 * by user id and a CustomConfig.
 */
package app.profile.mapper

import chest.model.CustomConfig
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import profile.model2.ProfileUi

interface ProfileMapper {
    fun List<Profile>.mapProfiles(
        reactions: LinkedHashMap<String, ReactionType>,
        config: CustomConfig,
    ): List<ProfileUi>
    fun Profile.mapProfile(
        reactions: LinkedHashMap<String, ReactionType>,
        config: CustomConfig,
    ): ProfileUi
}
