/*
 * Response model with a required success flag, nullable source_id and campaign_id, and optional
 * tenjin and amplitude flags each paired with a duration in hours.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhoAmIResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "source_id")
    val sourceId: Int?,
    @Json(name = "campaign_id")
    val campaignId: Int?,
    @Json(name = "tenjin")
    val tenjin: Boolean?,
    @Json(name = "tenjin_duration_hours")
    val tenjinDurationHours: Int?,
    @Json(name = "amplitude")
    val amplitude: Boolean?,
    @Json(name = "amplitude_duration_hours")
    val amplitudeDurationHours: Int?
)
