package chest.model

/**
 * Coins granted on each day of the seven-day login streak (daily reward screen). Every day has a
 * default, so a day missing from the remote config still yields an amount; the amounts grow with the
 * streak and day 7 pays the most.
 */
data class DailyReward(
    val day1: Int = 5,
    val day2: Int = 10,
    val day3: Int = 15,
    val day4: Int = 20,
    val day5: Int = 25,
    val day6: Int = 30,
    val day7: Int = 50
)
