/*
 * Supplies the reaction feature with the app's Retrofit and context and the profile repository's
 * data source.
 */
package app.wiring

import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import profiledata.LocalStorage
import profilerepository.ProfileRepositoryFeatureApi
import reaction.ReactionDependencies
import retrofit2.Retrofit

class ReactionNetworkDependencies(
    val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    val profileRepositoryFeatureApi: ProfileRepositoryFeatureApi
) : ReactionDependencies {

    override val retrofit: Retrofit get() = app.retrofit

    /**
     * All three getters are read again on every access, so replaced values are seen.
     */
    override val localStorage: LocalStorage
        get() = profileRepositoryFeatureApi.dataSource

    override val context: Context get() = app.applicationContext
}
