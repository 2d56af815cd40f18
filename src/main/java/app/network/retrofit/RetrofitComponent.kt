package app.network.retrofit

import app.reactions.data.ApiComponent
import app.reactions.data.ReactionDataSource
import app.reactions.data.ReactionsComponent
import dagger.internal.Provider
import retrofit2.Retrofit

/**
 * The reference data component ComponentInitializer(1) fills: factory yields the one
 * ReferenceRepository (body types, relationship statuses, sexualities).
 */
class RetrofitComponent : ReactionsComponent {
    lateinit var factory: Provider<*>

    override fun getDataSource(): ReactionDataSource = factory.get() as ReactionDataSource

    /**
     * Reads the Retrofit client from the dependencies on every get().
     */
    class ApiServiceProvider(private val dependencies: ApiComponent) : Provider<Retrofit> {
        override fun get(): Retrofit = dependencies.getRetrofit()
    }
}
