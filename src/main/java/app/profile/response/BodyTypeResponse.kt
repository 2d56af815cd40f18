/*
 * Gson model for one body type entry with id and name.
 */
package app.profile.response

import com.google.gson.annotations.SerializedName

data class BodyTypeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
