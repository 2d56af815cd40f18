/*
 * Request body holding one nullable install GUID under the key install_guid.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhoAmIRequest(
    @Json(name = "install_guid")
    val installGuid: String?
)
