package start

import android.content.Context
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

/**
 * The app's network as its app component joins it (cookie store over DataStore, persistent cookie jar, 401
 * interceptor, the two Retrofit clients), for tests of the network rules while App is not in the build yet.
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

    init {
        // A fresh install: the DataStore instances outlive one test in Robolectric's process, and with them the
        // cookies an earlier test stored.
        runBlocking { cookies.clearCookies() }
    }
}
