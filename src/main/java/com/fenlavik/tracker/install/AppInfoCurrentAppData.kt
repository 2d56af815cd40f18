/*
 * Builds the current AppData from the app's own package info, with fixed SDK version values, a
 * fresh random UUID on each call and trackerVar left null.
 */
package com.fenlavik.tracker.install

import android.content.pm.PackageInfo
import java.util.UUID

internal class AppInfoCurrentAppData(val appInfo: AppInfo) : () -> AppData {
    override fun invoke(): AppData {
        val pi = getPackageInfo()
        return AppData(
            appInfo.appGuid,
            appInfo.application.packageName,
            pi?.versionName,
            pi?.versionCode,
            "1.5.7",
            42,
            UUID.randomUUID().toString(),
            pi?.firstInstallTime,
            null
        )
    }

    /**
     * Any failure yields null, which leaves version name, version code and install time null.
     */
    private fun getPackageInfo():PackageInfo? {
        try {
            return appInfo.application.packageManager.getPackageInfo(appInfo.application.packageName, 0)
        }catch (e: Throwable) {
            return null
        }
    }
}
