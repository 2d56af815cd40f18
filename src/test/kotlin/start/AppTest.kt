package start

import android.app.Application
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers

/** A test of the program as Android runs it, under its own App (Robolectric creates it from the manifest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class AppTest {

    companion object {
        // Before Robolectric creates the App: its network reads the stand-in setting in onCreate.
        @JvmStatic
        @BeforeClass
        fun startServers() {
            StandInServers.start()
        }
    }

    protected val servers = StandInServers.start().also { it.reset() }
    protected val app: Application = RuntimeEnvironment.getApplication()
}
