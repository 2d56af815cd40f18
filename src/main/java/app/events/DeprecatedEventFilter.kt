/*
 * Tracks which app events and parameters the fetched app settings mark as deprecated, and strips
 * deprecated events from outgoing batches. loadDeprecatedEvents parses the restrictive data
 * setting JSON. Keys whose object has is_deprecated_event true go into deprecatedEventNames, and
 * the rest become DeprecatedEventConfig entries holding their deprecated_param list.
 * filterDeprecatedEvents removes events named in deprecatedEventNames, but only while enabled is
 * true, so loading alone changes nothing. Both methods return early when FensaTix.isShielded
 * reports them, and report Throwables to FensaTix.recordCrash.
 */
package app.events

import androidx.annotation.RestrictTo
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import fensatix.FensaTix
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.FacebookSdk

@RestrictTo(RestrictTo.Scope.LIBRARY)
object DeprecatedEventFilter {
    @JvmField
    var enabled = false
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEventConfig>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()
    class DeprecatedEventConfig(var eventName: String, var deprecatedParams: List<String>)
    @Synchronized
    fun loadDeprecatedEvents() {
        var fetchedAppSettings: FetchedAppSettings? = null
        if (FensaTix.isShielded(this)) return
        try {
            fetchedAppSettings =
                    FetchedAppSettingsManager.queryAppSettings(
                            FacebookSdk.getApplicationId(),
                            false,
                    )
            if (fetchedAppSettings == null) {
                return
            }
            val rawFetchedAppSettings = fetchedAppSettings.restrictiveDataSetting
            if (null != rawFetchedAppSettings) {
                if (rawFetchedAppSettings.isNotEmpty()) {
                    val jsonObject = JSONObject(rawFetchedAppSettings)
                    // Clears only deprecatedEvents; deprecatedEventNames keeps accumulating names
                    // across loads.
                    deprecatedEvents.clear()
                    for (key in jsonObject.keys()) {
                        // getJSONObject throws JSONException when a value is not an object. That
                        // ends the whole parse in the Exception handler, and entries added so far
                        // are kept.
                        val value = jsonObject.getJSONObject(key)
                        if (value != null) {
                            if (value.optBoolean("is_deprecated_event")) {
                                deprecatedEventNames.add(key)
                            } else {
                                val params: JSONArray? = value.optJSONArray("deprecated_param")
                                val paramList = mutableListOf<String>()
                                val config: DeprecatedEventConfig =
                                        DeprecatedEventConfig(key, paramList)
                                if (null != params) {
                                    // Without deprecated_param the config keeps its empty list.
                                    config.deprecatedParams = Utility.convertJSONArrayToList(params)
                                }
                                deprecatedEvents.add(config)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored.
        } catch (t: Throwable) {
            // Throwables that are not Exceptions are reported to FensaTix instead of being
            // dropped.
            FensaTix.recordCrash(this, t)
        }
    }

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (FensaTix.isShielded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (enabled) {
                val iter: MutableIterator<AppEvent> = events.iterator()
                while (iter.hasNext()) {
                    val event = iter.next()
                    if (deprecatedEventNames.contains(event.name)) {
                        iter.remove()
                    }
                }
            }
        } catch (t: Throwable) {
            FensaTix.recordCrash(DeprecatedEventFilter::class.java, t)
        }
    }
}
