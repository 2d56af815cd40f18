package ads

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import settings.Shell
import start.AppTest
import start.Launch

/** D3: a screen's event reaches Timber, Firebase Analytics and the custom tracker (Data.svc/nav); a crash goes to Crashlytics. */
@Config(shadows = [FirebaseEvents::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsTest : AppTest() {

    @Test
    fun aScreensEventReachesTheTrackers() {
        val events = TimberEvents()
        val shell = Shell(app, "ana@example.com") // the daily reward logs "daylireward" as it loads
        Launch.settleUntil { events.count("daylireward") > 0 } // logged once the rewards come from the server
        assertEquals(1, events.count("daylireward"))
        assertTrue("daylireward" in FirebaseEvents.names)
        // Back in the foreground, the custom tracker uploads what it wrote at once.
        val user = servers.backend.user("ana@example.com")!!
        assertTrue("daylireward" !in user.navigation) // written after the start's upload
        shell.controller.pause().stop()
        Launch.settle(2)
        shell.controller.start()
        Launch.settleUntil { "daylireward" in user.navigation }
        assertTrue("daylireward" in user.navigation)
        // An uncaught exception goes to the handler Crashlytics set up at start, which hands it on to the one before it
        // (start/ProvidersFirst's, which prints it as Android's log does).
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        assertTrue(handler.javaClass.name.endsWith(".CrashlyticsUncaughtExceptionHandler"))
        val err = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(err, true))
        try { handler.uncaughtException(Thread("worker"), IllegalStateException("boom")) } finally { System.setErr(stderr) }
        assertTrue("FATAL EXCEPTION: worker" in err.toString())
    }
}

/** Firebase Analytics' logEvent, recorded: the events Firebase got (it has no server to reach here). */
@Implements(FirebaseAnalytics::class)
class FirebaseEvents {
    @Implementation
    fun logEvent(name: String, params: Bundle?) { synchronized(names) { names += name } }

    companion object {
        val names = mutableListOf<String>()
    }
}
