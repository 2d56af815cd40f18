/*
 * Dagger factory that turns a Retrofit instance into a LikesApi; each get() reads the stored
 * provider, creates the service from it and fails through Preconditions if the result is null.
 */
package app.network2

import dagger.internal.Factory
import dagger.internal.Provider
import likes.LikesApi
import dagger.internal.Preconditions
import retrofit2.Retrofit

class LikesApiProvider(
    retrofitProvider: RepositoryComponent.RetrofitProvider,
) : Factory<LikesApi> {

    @JvmField
    val retrofit: Provider<Retrofit> = retrofitProvider

    override fun get(): LikesApi = retrofit.get().create(
        LikesApi::class.java
    ).also { Preconditions.checkNotNull(it) }
}
