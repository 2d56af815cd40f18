/*
 * Models rewarded ad events; a show click carries a placement that defaults to shop_get_reward.
 */
package app.rewards

sealed interface RewardedAdEvent {
    object OnRewardedAdEventEmpty : RewardedAdEvent

    data class OnShowRewardedAdClicked(val placement: String = "shop_get_reward") : RewardedAdEvent
}
