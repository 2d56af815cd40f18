/*
 * Gson model holding the JSON object under the frontParams key.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class CustomConfigResponse(
    @SerializedName("frontParams") val frontParams: FrontParamsResponse
)
