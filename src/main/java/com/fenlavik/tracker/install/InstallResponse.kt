/*
 * Models an install response in which success is the only non-nullable property. Moshi maps every
 * property to its snake_case JSON key, and the two duration fields hold counts of hours.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "install_guid") val installGuid: String?,
    @Json(name = "install_int_id") val installIntId: Long?,
    @Json(name = "source_id") val sourceId: Int?,
    @Json(name = "campaign_id") val campaignId: Int?,
    @Json(name = "audience") val audience: String?,
    @Json(name = "tenjin") val tenjin: Boolean?,
    @Json(name = "tenjin_duration_hours") val tenjinDurationHours: Int?,
    @Json(name = "amplitude") val amplitude: Boolean?,
    @Json(name = "amplitude_duration_hours") val amplitudeDurationHours: Int?,
)
