/*
 * Request body for a profile save: one ProfileField under "data", with its ProfileProperty under
 * "property".
 */
package app.profile.api

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.repository.model.ProfileProperty

data class SaveProfileBody(
    @SerializedName("data")
    val data: ProfileField,

    @SerializedName("property")
    val property: ProfileProperty
)
