/*
 * Replaces Application.onCreate under Robolectric. Before the app's own start-up runs through
 * ProvidersFirst, it gives the package manager a Play Store package whose install-referrer service
 * is bound to an in-process stub. The stub answers with whatever the test put in referrer, so a
 * test sets that value before the app asks for it.
 */
package auth

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.ProvidersFirst

/**
 * The device's Play Store with its install-referrer service, which the tracker asks for the install's referrer
 * ([referrer]), set up before start/ProvidersFirst's work (the manifest's providers first, background crashes printed).
 */
@Implements(Application::class)
class PlayStoreReferrer : ProvidersFirst() {

    @Implementation
    override fun onCreate() {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(application.packageManager)
        @Suppress("DEPRECATION")
        packages.installPackage(PackageInfo().apply {
            packageName = store.packageName
            versionCode = 83_000_000
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        packages.addServiceIfNotPresent(store)
        // The intent filter lets a bind intent carrying this action resolve to the store's service
        // component.
        packages.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // A bind to the store's component returns this stub, whose c method answers each referrer
        // request with a fresh Bundle.
        setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle?) = Bundle().apply {
                putString("install_referrer", referrer)
                // The click is stamped one minute before now and the install start half a minute
                // before now, so the click comes before the install.
                putLong("referrer_click_timestamp_seconds", System.currentTimeMillis() / 1000 - 60)
                putLong("install_begin_timestamp_seconds", System.currentTimeMillis() / 1000 - 30)
            }
        })
        // Called last, so the service is in place before the app's providers and start-up code can
        // ask for the referrer.
        super.onCreate()
    }

    companion object {
        /**
         * Volatile because the tracker reads it on its own threads while the test thread writes
         * it.
         */
        @Volatile
        var referrer: String? = null
    }
}
