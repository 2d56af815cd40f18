/*
 * Gson request body for token registration: identity token plus birthdate and gender, each
 * serialized from its own model type.
 */
package auth

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.authorization.repository.model.GenderResponse
import chest.model.FixedDateProvider

data class RegisterByTokenBody(
    @SerializedName("idtoken")
    val idToken: String,
    @SerializedName("birthdate")
    val birthdate: FixedDateProvider,
    @SerializedName("gender")
    val gender: GenderResponse
)
