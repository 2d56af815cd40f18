package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The reward amounts of frontParams (coins per action); a missing one keeps its default.
 */
data class AndroidRewardRemote(
    @SerializedName("userReactionLikeDislike") val userReactionLikeDislike: Int? = null,
    @SerializedName("reward") val reward: Int? = null,
    @SerializedName("reward2x") val reward2x: Int? = null,
    @SerializedName("openSmallChest") val openSmallChest: Int? = null,
    @SerializedName("openBigChest") val openBigChest: Int? = null,
    @SerializedName("deleteAccountReward") val deleteAccountReward: Int? = null,
    @SerializedName("emailReward") val emailReward: Int? = null,
    @SerializedName("pushReward") val pushReward: Int? = null,
    @SerializedName("profileReward") val profileReward: Int? = null,
    @SerializedName("dailyReward") val dailyReward: DailyRewardRemote? = null,
)
