/*
 * Lists what the app supplies to feature components: the network setup from BaseNetworkComponent,
 * a Retrofit instance, an Android Context and several app services; FeatureComponentHolder uses it
 * as its dependency type.
 */
package app.di8

import android.content.Context
import app.component.BaseNetworkComponent
import app.domain.contracts.UserRepository
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.BonusGrantor
import app.wiring.PresentActionImpl
import retrofit2.Retrofit

interface AppDependencies : BaseNetworkComponent {
    val presentAction: PresentActionImpl

    val analytics: SettingsStore

    val imageLoader: DataSource2

    val retrofit: Retrofit

    val localDatabase: BonusGrantor

    val context: Context

    val fileManager: UserRepository
}
