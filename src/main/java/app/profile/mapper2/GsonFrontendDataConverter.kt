/*
 * Converts FrontendData to and from JSON with Gson, passing through the FrontendDataResponse model
 * in both directions. Writing maps the entity to a response and serializes it. Reading picks one
 * of two input strings, parses it into a response and maps that back to the entity. The private
 * companion extensions hold the field-by-field mapping, including the nested daily reward
 * settings, and both directions carry the same set of fields.
 */
package app.profile.mapper2

import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import profile.model.DailyRewardSettingsResponse
import profile.model.FrontendDataResponse

class GsonFrontendDataConverter(
    private val gson: Gson,
) : FrontendDataConverter {

    /**
     * The response form is serialized, not the entity, so the JSON layout follows
     * FrontendDataResponse rather than FrontendData.
     */
    override fun toJson2(frontendData: FrontendData): String {
        return gson.toJson(frontendData.toFrontendDataResponse())
    }

    override fun fromJson2(
        defaultFrontendData: String?,
        frontendData: String?
    ): FrontendData? {
        // The first non-empty source is used
        val data = when {
            // defaultFrontendData wins whenever it has any characters, even if frontendData is
            // also set: with both "{...}" strings only the first is parsed. Nothing here catches a
            // parse failure, so malformed JSON surfaces as a Gson exception to the caller.
            !defaultFrontendData.isNullOrEmpty() -> gson.fromJson(
                defaultFrontendData,
                FrontendDataResponse::class.java
            ).toFrontendData()
            // Reached only when the default string is null or empty; if both are null or empty the
            // result is null.
            !frontendData.isNullOrEmpty() -> gson.fromJson(
                frontendData,
                FrontendDataResponse::class.java
            ).toFrontendData()
            else -> null
        }
        return data
    }

    companion object {
        /**
         * A missing purchasedProfiles list becomes an empty list, and the two flags use == true so
         * an absent value reads as false; the other fields pass through unchanged.
         */
        private fun FrontendDataResponse.toFrontendData(): FrontendData {
            return FrontendData(
                purchasedProfiles = purchasedProfiles ?: emptyList(),
                isDeleteAccountRewarded = isDeleteAccountRewarded == true,
                unlockPhotoProfiles = unlockPhotoProfiles,
                dailyRewardSettings = dailyRewardSettings?.toDailyRewardSettings(),
                email = email,
                password = password,
                isShopPushRewarded = isShopPushRewarded == true,
            )
        }

        /**
         * Copies the four daily reward fields one to one, and is called only when the settings are
         * present.
         */
        private fun DailyRewardSettingsResponse.toDailyRewardSettings(): DailyRewardSettings {
            return DailyRewardSettings(
                launchTimeMillis = launchTimeMillis,
                day = day,
                receiveDay = receiveDay,
                receiveDay2x = receiveDay2x,
            )
        }

        /**
         * Copies each field as is; the nested daily reward settings are converted only when
         * present and stay null otherwise.
         */
        private fun FrontendData.toFrontendDataResponse(): FrontendDataResponse {
            return FrontendDataResponse(
                purchasedProfiles = purchasedProfiles,
                isDeleteAccountRewarded = isDeleteAccountRewarded,
                unlockPhotoProfiles = unlockPhotoProfiles,
                dailyRewardSettings = dailyRewardSettings?.toDailyRewardSettingsResponse(),
                email = email,
                password = password,
                isShopPushRewarded = isShopPushRewarded,
            )
        }

        private fun DailyRewardSettings.toDailyRewardSettingsResponse(): DailyRewardSettingsResponse {
            return DailyRewardSettingsResponse(
                launchTimeMillis = launchTimeMillis,
                day = day,
                receiveDay = receiveDay,
                receiveDay2x = receiveDay2x,
            )
        }
    }
}
