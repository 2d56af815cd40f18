/*
 * Bundles the application, preferences, Moshi instance and GUID, and exposes two AppData values
 * computed once, on first access, from this object.
 */
package com.fenlavik.tracker.install

import android.app.Application
import android.content.SharedPreferences
import com.squareup.moshi.Moshi

class AppInfo(
    val application: Application,
    val sharedPreferences: SharedPreferences,
    val moshi: Moshi,
    val appGuid: String
) {
  val firstAppData: Lazy<AppData> = lazy(AppInfoFirstAppData(this))

  val currentAppData: Lazy<AppData> = lazy(AppInfoCurrentAppData(this))
}
