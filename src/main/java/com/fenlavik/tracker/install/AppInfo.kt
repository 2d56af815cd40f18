package com.fenlavik.tracker.install

import android.app.Application
import android.content.SharedPreferences
import com.squareup.moshi.Moshi

internal class AppInfo(
    val app: Application,
    val pref: SharedPreferences,
    val moshi: Moshi,
    val appGuid: String
) {
  /**
   * Each object is built at most once, on first access, and receives this AppInfo.
   */
  val firstAppData: FirstAppData by lazy { FirstAppData(this) }

  val currentAppData: CurrentAppData by lazy { CurrentAppData(this) }
}
