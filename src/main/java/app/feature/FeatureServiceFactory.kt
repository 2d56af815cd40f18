package app.feature

import app.search.api.UserSearchApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The search API (Data.svc/getusers), created from the Retrofit the provider returns. */
class FeatureServiceFactory(private val retrofitProvider: Provider<Retrofit>) : Factory<Any> {
    override fun get(): Any =
        Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(UserSearchApi::class.java))
}
