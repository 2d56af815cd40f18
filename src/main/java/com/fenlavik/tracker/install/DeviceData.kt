/*
 * Holds device and OS attributes that Moshi maps to one JSON object, each field under the key in
 * its @Json annotation.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * All thirteen fields are nullable, so DeviceDataJsonAdapter fills any key missing from the JSON
 * with null.
 */
data class DeviceData(
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "os") val os: String?,
    @Json(name = "os_version") val osVersion: String?,
    @Json(name = "sdk_version") val sdkVersion: Int?,
    @Json(name = "brand") val brand: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "screen_width") val screenWidth: Int?,
    @Json(name = "screen_height") val screenHeight: Int?,
    @Json(name = "useragent") val useragent: String?,
    @Json(name = "time_zone_offset") val timeZoneOffset: Int?,
    @Json(name = "operator") val operator: String?,
    @Json(name = "google_aid") val googleAid: String?
)
