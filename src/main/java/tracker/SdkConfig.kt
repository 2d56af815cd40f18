/*
 * Holds tracker setup values; only backendType can change after construction.
 */
package tracker

import com.fenlavik.tracker.BackendType

data class SdkConfig(
    val appGuid: String,
    val prodDomain: String,
    val token: String,
    var backendType: BackendType,
    val tenjinApiKey: String?,
    val trackerVar: String?
)
