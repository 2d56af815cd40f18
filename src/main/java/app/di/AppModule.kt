/*
 * Builds the app's network stack. provideOkHttpClient makes the client that both Retrofit
 * factories take. buildRetrofit gives both the same converters, so the two differ only in the base
 * URL they read from the default environment.
 */
package app.di

import app.core.AuthInterceptorHolder
import app.network.cookie.Environments.getDefaultEnvironment
import app.network.cookie.PersistentCookieJar
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app graph's network module: one OkHttpClient (persistent cookies, 401 interceptor) behind two Retrofit
 * clients. Scalars comes before Gson so String answers (reg.aspx) are read as text.
 */
class AppModule {

    /**
     * Every request sends and stores cookies through the persistent jar and passes through the
     * auth holder's interceptor, which is read once, when the client is built.
     */
    fun provideOkHttpClient(cookieJar: PersistentCookieJar, unauthorizedManager: AuthInterceptorHolder): OkHttpClient =
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(unauthorizedManager.interceptor)
            .build()

    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        buildRetrofit(getDefaultEnvironment().defaultRestUrl, okHttpClient, gson)

    fun provideSecondaryRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        buildRetrofit(getDefaultEnvironment().registerRestUrl, okHttpClient, gson)

    /**
     * Retrofit tries converter factories in the order they are added. Scalars handles only strings
     * and primitives, so every other type falls through to Gson.
     */
    private fun buildRetrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
