/*
 * Lists, as read-only properties, what the push component draws from the app on top of the base
 * network component: session state, intent manager, locale, events, the config data source,
 * Retrofit, profile texts and the Android context.
 */
package app.profile.di

import android.content.Context
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.locale.LocaleController
import app.state.DataSource2
import event.EventRepository
import push.IntentManager
import retrofit2.Retrofit

/**
 * What the push component (PushWorkerComponent) takes from the app.
 */
interface ProfileFeatureDependencies : BaseNetworkComponent {
    val sessionAdapter: SessionStateProvider
    val settingsAdapter: IntentManager
    val localeController: LocaleController
    val eventRepository: EventRepository
    val timestamp: DataSource2
    val retrofit: Retrofit
    val profileTextBuilder: ProfileTextBuilder
    val context: Context
}
