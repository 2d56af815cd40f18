package start

import android.content.Context
import app.component.ComponentScope
import app.di3.NetworkDependencies
import app.di5.AuthorizationRestApiFactory
import com.vellazo.dating.chat.to.meet.authorization.repository.AuthorizationRepositoryImp
import com.vellazo.dating.chat.to.meet.entity.Gender
import app.core.AuthInterceptorHolder
import app.core.AuthInterceptorHolderImpl
import app.di.AppModule
import app.di.GsonProvider
import app.di.OkHttpClientProvider
import app.di.profile.CookieStorageImpl
import app.network.cookie.PersistentCookieJar
import com.vellazo.dating.chat.to.meet.data.cookie.repository.CookieRepositoryImpl
import com.vellazo.dating.chat.to.meet.data.cookie.store.CookiePreferencesImpl
import cookie.FlagStoreImpl
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication

/**
 * The app's network as its app component joins it (cookie store over DataStore, persistent cookie jar, 401
 * interceptor, the two Retrofit clients), for tests of the network rules and to register users on the stand-in.
 */
class AppNetwork(context: Context) {
    val cookies = CookieRepositoryImpl(CookieStorageImpl(CookiePreferencesImpl(context)))
    val unauthorizedManager: AuthInterceptorHolder = AuthInterceptorHolderImpl()
    val client = OkHttpClientProvider(
        AppModule(),
        InstanceFactory.create(PersistentCookieJar(cookies, FlagStoreImpl())),
        InstanceFactory.create(unauthorizedManager),
    ).get()
    val retrofitDefault = AppModule().provideRetrofit(client, GsonProvider.get())
    val retrofit = AppModule().provideSecondaryRetrofit(client, GsonProvider.get())

    /** Registers a user through the sign-in feature's repository as its Koin definition builds it (e-mail sign-up). */
    fun signUp(email: String, gender: Gender = Gender.FEMALE, age: Int = 30) = runBlocking {
        val network = this@AppNetwork
        val api = AuthorizationRestApiFactory(object : NetworkDependencies, ComponentScope<NetworkDependencies> {
            override val dependencies get() = this
            override val retrofit get() = network.retrofit
            override val authRetrofit get() = network.retrofitDefault
            override val apiService get() = network.cookies
        }).invoke(koinApplication { }.koin.createScope("auth", named("auth")), parametersOf())
        AuthorizationRepositoryImp(api, cookies).signUp(gender, age, email, "secret1", null)
    }

    init {
        // A fresh install: the DataStore instances outlive one test in Robolectric's process, and with them the
        // cookies an earlier test stored.
        runBlocking { cookies.clearCookies() }
    }
}
