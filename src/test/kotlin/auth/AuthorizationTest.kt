package auth

import android.app.Application
import app.component.ComponentScope
import app.di3.NetworkDependencies
import app.di5.AuthorizationRestApiFactory
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.repository.AuthorizationRepositoryImp
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork

/** S2: registration and sign-in against the stand-in leave the session cookie; the server's refusals become errors. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class AuthorizationTest {

    private val servers = StandInServers.start().also { it.reset() }
    private val network = AppNetwork(RuntimeEnvironment.getApplication())

    // The repository as the sign-in feature's Koin definition builds its gateway.
    private val repository = AuthorizationRepositoryImp(
        AuthorizationRestApiFactory(object : NetworkDependencies, ComponentScope<NetworkDependencies> {
            override val dependencies get() = this
            override val retrofit get() = network.retrofit
            override val authRetrofit get() = network.retrofitDefault
            override val apiService get() = network.cookies
        }).invoke(koinApplication { }.koin.createScope("auth", named("auth")), parametersOf()),
        network.cookies,
    )

    private fun hasSession() = runBlocking { network.cookies.getCookies() }.orEmpty().any { it.startsWith("ASP.NET_SessionId=") }

    @Test
    fun signUpOpensASessionAndTheSameEmailIsRefusedAfterwards(): Unit = runBlocking {
        repository.signUp(Gender.FEMALE, 30, "ann@example.com", "secret1", null)
        assertTrue(hasSession())
        assertThrows(AuthorizationError.EmailAlreadyRegistered::class.java) {
            runBlocking { repository.signUp(Gender.MALE, 40, "ann@example.com", "secret2", null) }
        }
    }

    @Test
    fun signInNeedsTheRightPassword(): Unit = runBlocking {
        repository.signUp(Gender.MALE, 25, "bob@example.com", "secret1", null)
        runBlocking { network.cookies.clearCookies() }
        assertThrows(AuthorizationError.InvalidLoginPassword::class.java) {
            runBlocking { repository.signIn("bob@example.com", "wrong1") }
        }
        assertTrue(!hasSession())
        repository.signIn("bob@example.com", "secret1")
        assertTrue(hasSession())
    }
}
