/*
 * Builds a second Retrofit through provideSecondaryRetrofit from the same kinds of inputs as the
 * main one: an HTTP client and Gson pulled from their providers on each get().
 */
package app.di

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class SecondaryRetrofitProvider(
    private val networkModule: AppModule,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val gsonProvider: Provider<Gson>,
) : Factory<Retrofit> {

    override fun get(): Retrofit {
        val okHttpClient = okHttpClientProvider.get()
        val gson = gsonProvider.get()

        val retrofit = networkModule.provideSecondaryRetrofit(okHttpClient, gson)
        Preconditions.checkNotNullFromProvides(retrofit)
        return retrofit
    }
}
