package app.remoteconfig

import f7.b_2

/**
 * Each day is nullable, so any day may be missing on its own.
 */
data class DailyRewardRemote(
    @b_2("day1") val day1: Int?,
    @b_2("day2") val day2: Int?,
    @b_2("day3") val day3: Int?,
    @b_2("day4") val day4: Int?,
    @b_2("day5") val day5: Int?,
    @b_2("day6") val day6: Int?,
    @b_2("day7") val day7: Int?
)
