/*
 * Bundles a user's profile, the data for editing it and its settings, and a list of photo strings.
 */
package app.quiz.model

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

data class UserInfo(
    val profile: Profile,
    val editData: UserEditData,
    val settingsEditData: UserSettingsEditData,
    val photos: List<String>,
)
