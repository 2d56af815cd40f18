/*
 * Supplies the HTTP client by pulling a cookie jar and an auth interceptor holder from their
 * providers and passing them to the module's builder method.
 */
package app.di

import app.core.AuthInterceptorHolder
import app.network.cookie.PersistentCookieJar
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient

class OkHttpClientProvider(
    private val networkModule: AppModule,
    private val cookieJarManagerProvider: Provider<PersistentCookieJar>,
    private val unauthorizedManagerProvider: Provider<AuthInterceptorHolder>
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val cookieJar = cookieJarManagerProvider.get()
        val unauthorizedHandler = unauthorizedManagerProvider.get()

        val client = networkModule.provideOkHttpClient(cookieJar, unauthorizedHandler)

        // Throws NullPointerException if the module method returned null, so callers never receive
        // a null client.
        Preconditions.checkNotNullFromProvides(client)
        return client
    }
}
