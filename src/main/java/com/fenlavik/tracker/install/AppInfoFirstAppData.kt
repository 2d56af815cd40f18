package com.fenlavik.tracker.install

import android.content.SharedPreferences

// Returns the app data saved on first run; if none can be read, saves and returns the current one.
internal class AppInfoFirstAppData(val appInfo: AppInfo) : () -> AppData {
    override fun invoke(): AppData {
        val adapter = AppDataJsonAdapter(appInfo.moshi)
        val prefs: SharedPreferences = appInfo.sharedPreferences

        val persisedAppData = prefs.getString("app", null)
        if (persisedAppData != null) {
            // Corrupt JSON, or JSON that decodes to null, falls through and is overwritten with
            // current data.
            val appData = try {
                adapter.fromJson(persisedAppData)
            } catch (ex: Throwable) {
                null
            }
            if (appData != null) {
                return appData
            }
        }
        val nativeApp = appInfo.currentAppData.value
        // The stored value is the one returned here. Later runs read back the same appUuid instead
        // of generating a new one.
        prefs.edit().putString("app", adapter.toJson(nativeApp)).apply()
        return nativeApp
    }
}
