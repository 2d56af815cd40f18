/*
 * Gson model of per-user frontend settings: purchased and photo-unlocked profile ids, account
 * credentials, reward flags and a nested DailyRewardSettingsResponse. Every field is nullable and
 * has no default, so callers must handle absent keys.
 */
package profile.model

import com.google.gson.annotations.SerializedName

data class FrontendDataResponse(
    @SerializedName("purchasedProfiles")
    val purchasedProfiles: List<String>?,

    @SerializedName("isDeleteAccountRewarded")
    val isDeleteAccountRewarded: Boolean?,

    @SerializedName("unlockPhotoProfiles")
    val unlockPhotoProfiles: List<String>?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("isShopPushRewarded")
    val isShopPushRewarded: Boolean?,

    @SerializedName("dailyRewardSettings")
    val dailyRewardSettings: DailyRewardSettingsResponse?
)
