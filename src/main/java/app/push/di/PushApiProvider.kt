/*
 * Dagger factory that builds a PushApi from the Retrofit supplied by the worker component's
 * provider; get() fails through Preconditions if the created service is null.
 */
package app.push.di

import app.network.push.PushApi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import retrofit2.Retrofit

class PushApiProvider(
    retrofitProvider: PushWorkerComponent.RetrofitProvider,
) : Factory<PushApi> {

    @JvmField
    val retrofit: Provider<Retrofit> = retrofitProvider

    override fun get(): PushApi = retrofit.get().create(
        PushApi::class.java
    ).also { Preconditions.checkNotNull(it) }
}
