/*
 * Gson model holding seven nullable integers read from keys day1 through day7.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle null for any omitted day.
 */
data class DailyRewardRemote(
    @SerializedName("day1") val day1: Int?,
    @SerializedName("day2") val day2: Int?,
    @SerializedName("day3") val day3: Int?,
    @SerializedName("day4") val day4: Int?,
    @SerializedName("day5") val day5: Int?,
    @SerializedName("day6") val day6: Int?,
    @SerializedName("day7") val day7: Int?
)
