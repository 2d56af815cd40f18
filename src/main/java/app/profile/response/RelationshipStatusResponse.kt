/*
 * Gson model for one relationship status entry, keyed id and name.
 */
package app.profile.response

import com.google.gson.annotations.SerializedName

data class RelationshipStatusResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
