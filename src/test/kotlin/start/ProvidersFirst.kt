package start

import android.app.Application
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Android creates the manifest's content providers (Firebase, androidx.startup, Facebook) before the Application's
 * onCreate runs; Robolectric creates none. This shadow creates them at the start of Application.onCreate, which the
 * App's onCreate calls first (super.onCreate()), so the App's own code runs after them as on a device. An uncaught
 * exception of a background thread is printed as Android's log prints it (FATAL EXCEPTION), instead of Crashlytics'
 * fallback ending the test JVM.
 */
@Implements(Application::class)
open class ProvidersFirst : ShadowApplication() {

    @RealObject
    protected lateinit var application: Application

    @Implementation
    protected open fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: " + thread.name)
            error.printStackTrace()
        }
        Launch.installProviders(application)
    }
}
