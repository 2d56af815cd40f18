/*
 * Holds daily reward settings read from JSON through Gson. Every field defaults to null, so a
 * missing key stays null.
 */
package profile.model

import com.google.gson.annotations.SerializedName

data class DailyRewardSettingsResponse (

    @SerializedName("launchTimeMillis")
    val launchTimeMillis: Long? = null,

    @SerializedName("day")
    val day:Int? = null,

    @SerializedName("receiveDay")
    val receiveDay:Int? = null,

    @SerializedName("receiveDay2x")
    val receiveDay2x:Int? = null

)
