/*
 * Gathers a device profile (identifiers, build, locale, screen size, time zone, carrier, user
 * agent and advertising ID) and caches it as JSON in SharedPreferences under the key "device".
 * Callers run the suspending init first. It restores the cached record through
 * DeviceDataJsonAdapter. The system is queried again only when that record is missing, unreadable,
 * or lacks deviceId or googleAid, and the fresh result then replaces both the cache and
 * deviceData.
 */
package com.fenlavik.tracker.install

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceInfo(
    private val app: Application,
    private val pref: SharedPreferences,
    moshi: Moshi
) {

    private val adapter = DeviceDataJsonAdapter(moshi)

    /**
     * Set to true only when init builds a fresh record; a complete cached record leaves it false.
     */
    var initialized: Boolean = false
        private set
    var deviceData: DeviceData? = null
        private set

    suspend fun init() {
        // A corrupt or incompatible cached string counts as no cache, so init falls through to a
        // fresh request.
        deviceData = try {
            pref.getString("device", null)?.let { adapter.fromJson(it) }
        } catch (ignored: Throwable) {
            null
        }
        if (deviceData?.let { it.deviceId != null && it.googleAid != null } != true) {
            val data = requestDeviceData()
            pref.edit().putString("device", adapter.toJson(data)).apply()
            initialized = true
            deviceData = data
        }
    }

    @SuppressLint("HardwareIds", "NewApi")
    suspend fun requestDeviceData(): DeviceData {
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val displayMetrics = DisplayMetrics().also { wm?.defaultDisplay?.getMetrics(it) }
        val telephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // timeZoneOffset turns rawOffset, which is in milliseconds and ignores daylight saving,
        // into whole hours by truncating: UTC+5:30 gives 19,800,000 ms, then 330 min, then 5.
        return DeviceData(
            deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID),
            os = "android",
            osVersion = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT,
            brand = Build.BRAND,
            model = Build.MODEL,
            locale = Resources.getSystem().configuration.locale.toString(),
            screenWidth = displayMetrics.widthPixels,
            screenHeight = displayMetrics.heightPixels,
            useragent = runCatching { WebSettings.getDefaultUserAgent(app) }.getOrNull(),
            timeZoneOffset = TimeZone.getDefault().rawOffset / 1000 / 60 / 60,
            operator = telephonyManager?.networkOperatorName,
            googleAid = suspendCoroutine { cont ->
                CoroutineScope(Dispatchers.IO).launch {
                    // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs
                    // on the IO dispatcher; any failure resumes with null.
                    cont.resume(
                        runCatching {
                            AdvertisingIdClient.getAdvertisingIdInfo(app)
                        }.getOrNull()?.id
                    )
                }
            },
        )
    }

}
