/*
 * Dagger factory that gets a Retrofit from its provider on every get call and creates a
 * MessagesApi from it. A null result throws NullPointerException.
 */
package app.network3

import app.data.messages.MessagesApi
import dagger.internal.Preconditions
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit

class ApiServiceProvider(
    val retrofitProvider: Provider<Retrofit>
): Factory<MessagesApi> {

    override fun get(): MessagesApi {
        val retrofit = retrofitProvider.get()
        val api: MessagesApi = retrofit.create(MessagesApi::class.java)
        Preconditions.checkNotNull(api)
        return api
    }
}
