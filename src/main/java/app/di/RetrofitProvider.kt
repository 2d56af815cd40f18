/*
 * Supplies the main Retrofit instance, built by provideRetrofit from an HTTP client and Gson that
 * are each fetched from their providers on every get() call.
 */
package app.di

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitProvider(
    private val networkModule: AppModule,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val gsonProvider: Provider<Gson>
) : Factory<Retrofit> {

    override fun get(): Retrofit {
        val okHttpClient = okHttpClientProvider.get()
        val gson = gsonProvider.get()

        val retrofit = networkModule.provideRetrofit(okHttpClient, gson)
        // Fails fast with NullPointerException on a null result.
        Preconditions.checkNotNullFromProvides(retrofit)
        return retrofit
    }
}
