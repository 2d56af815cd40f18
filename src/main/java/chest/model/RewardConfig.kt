/*
 * Reward amounts with defaults, so RewardConfig() builds a complete set and copy() changes single
 * values.
 */
package chest.model

data class RewardConfig(
    val userReactionLikeDislike: Int = 1,
    val reward: Int = 5,
    val reward2x: Int = 5,
    val openSmallChest: Int = 5,
    val openBigChest: Int = 15,
    val deleteAccountReward: Int = 50,
    val emailReward: Int = 50,
    val dailyReward: DailyReward = DailyReward(),
    val pushReward: Int = 50,
    val profileReward: Int = 10
)
