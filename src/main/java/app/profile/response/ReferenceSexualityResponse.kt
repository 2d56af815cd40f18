/*
 * Gson wrapper reading the sexuality list from the sexuality key.
 */
package app.profile.response

import com.google.gson.annotations.SerializedName

data class ReferenceSexualityResponse(
    @SerializedName("sexuality")
    val sexualities: List<SexualityResponse>,
)
