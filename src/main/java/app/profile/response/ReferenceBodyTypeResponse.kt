/*
 * Gson wrapper whose JSON key body holds the body type list.
 */
package app.profile.response

import com.google.gson.annotations.SerializedName

data class ReferenceBodyTypeResponse(
    @SerializedName("body")
    val bodyTypes: List<BodyTypeResponse>,
)
