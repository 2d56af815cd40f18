/*
 * Bundles a ProfileInfo with photo strings and a list of Gender values.
 */
package chest.model

import com.vellazo.dating.chat.to.meet.entity.Gender

data class UserProfile(
    val lookingFor: List<Gender>,
    val photos: List<String>,
    val profileInfo: ProfileInfo
)
