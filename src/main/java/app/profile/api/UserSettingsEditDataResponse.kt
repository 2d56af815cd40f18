/*
 * Holds the "lookingFor" gender list, the same key that ProfileField.LookingFor sends.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

data class UserSettingsEditDataResponse(
    @SerializedName("lookingFor")
    var lookingFor: List<GenderNumber>
)
