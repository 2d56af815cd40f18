/*
 * Gson model for one sexuality entry with string id and name.
 */
package app.profile.response

import com.google.gson.annotations.SerializedName

data class SexualityResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
