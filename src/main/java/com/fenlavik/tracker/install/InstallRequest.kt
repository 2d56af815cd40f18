/*
 * Holds a nullable install GUID together with the required app, device and Google Play data, which
 * Moshi maps to snake_case JSON keys.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallRequest(
    @Json(name = "install_guid") val installGuid: String?,
    @Json(name = "app") val app: AppData,
    @Json(name = "device") val device: DeviceData,
    @Json(name = "google_play") val googlePlay: GooglePlayData
)
