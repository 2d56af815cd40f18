/*
 * Holds app and SDK identity fields that Moshi maps to one JSON object under the snake_case keys
 * in each @Json name.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Every field is nullable, so a key missing from the JSON parses to null.
 */
data class AppData(
    @Json(name="app_guid") val appGuid: String?,
    @Json(name="store_app_id") val storeAppId: String?,
    @Json(name="app_version_name") val appVersionName: String?,
    @Json(name="app_version_code") val appVersionCode: Int?,
    @Json(name="sdk_version_name") val sdkVersionName: String?,
    @Json(name="sdk_version_code") val sdkVersionCode: Int?,
    @Json(name="app_uuid") val appUuid: String?,
    @Json(name="first_install_time") val firstInstallTime:Long?,
    @Json(name="var") val trackerVar:String?
)
