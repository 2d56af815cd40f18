package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.component.ComponentScope
import app.di3.NetworkDependencies
import app.di5.AuthorizationRestApiFactory
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.authorization.repository.AuthorizationRepositoryImp
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers

/** S1: the program's start as Android runs it: App.onCreate, the manifest's providers, the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {

    private val servers = StandInServers.start().also { it.reset() }
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aFreshStartOpensTheSignInScreens() {
        AppNetwork(app) // a fresh install: no session cookie
        Launch.launcher(app)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next?.component?.className)
        val screen = Launch.start(next).get() as FragmentActivity
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.socialFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aRegisteredUserGetsTheMainShell() {
        val network = AppNetwork(app)
        runBlocking { registered(network).signUp(Gender.FEMALE, 30, "eve@example.com", "secret1", null) }
        val main = Launch.launcher(app).get()
        assertTrue(main is MainActivity)
        // The shell stays: nothing hands over to the sign-in screens (a permission request may be started).
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(AuthorizationActivity::class.java.name !in started)
        // A new user first gets the agreement screen, over the tabs' root in the main nav host.
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
        assertEquals(R.id.rootFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    // The sign-in feature's repository as its Koin definition builds it.
    private fun registered(network: AppNetwork) = AuthorizationRepositoryImp(
        AuthorizationRestApiFactory(object : NetworkDependencies, ComponentScope<NetworkDependencies> {
            override val dependencies get() = this
            override val retrofit get() = network.retrofit
            override val authRetrofit get() = network.retrofitDefault
            override val apiService get() = network.cookies
        }).invoke(koinApplication { }.koin.createScope("auth", named("auth")), parametersOf()),
        network.cookies,
    )
}
