/*
 * Supplies the profile feature's dependencies. sessionAdapter and settingsAdapter are created once
 * per instance. The locale controller, timestamp, Retrofit, text builder and context are read from
 * App on each access. eventRepository is read from the profile core component passed in.
 */
package app.wiring

import app.component.BaseComponent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.profile.core.ProfileCoreComponent
import app.profile.di.ProfileFeatureDependencies
import com.vellazo.dating.chat.to.meet.App

class ProfileDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    featureApi: ProfileCoreComponent
) : ProfileFeatureDependencies {
    private val coreDependencies: ProfileCoreComponent = featureApi
    override val sessionAdapter = SessionStateProvider2(app)
    override val settingsAdapter = SettingsAdapter()
    override val localeController get() = app.languageManager
    override val eventRepository get() = coreDependencies.eventRepository
    /**
     * Not cached: every read goes back to authProvider.
     */
    override val timestamp get() = app.authProvider.timestamp
    override val retrofit get() = app.retrofitDefault
    override val profileTextBuilder get() = app.imageManager
    override val context get() = app.applicationContext
}

/** The name UserFeatureFactory builds these dependencies under. */
typealias UserComponent = ProfileDependencies
