/*
 * Gson wrapper reading the relationship status list from the relstat key.
 */
package app.profile.response

import com.google.gson.annotations.SerializedName

data class ReferenceRelationshipStatusResponse(
    @SerializedName("relstat")
    val relationshipStatuses: List<RelationshipStatusResponse>,
)
