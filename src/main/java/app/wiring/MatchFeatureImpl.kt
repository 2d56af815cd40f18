/*
 * Assembles match dependencies from the App and a profile API. Four helpers are built once per
 * instance and returned on every read. The logger and the config manager are instead looked up
 * through the App on each access.
 */
package app.wiring

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.state.DataSource2
import match.MatchDependencies
import di.ProfileLookupByKey
import app.navigation.PublicProfileNavigationImpl
import profile.ProfileRepositoryFeatureApi

/*
 * Match feature
 */

class MatchFeatureImpl(
    private val app: App,
    dependencies: ComponentScope<MatchDependencies>,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
) : MatchDependencies {
    /**
     * Wraps the profile API passed in; that API is not kept in a field of its own.
     */
    private val matchStore = ProfileSearchAdapter(profileRepositoryFeatureApi)
    private val photoUrlProvider = PhotoUrlProvider(app)
    private val matchNavigation: ProfileLookupByKey = PublicProfileNavigationImpl()
    private val matchCache = BonusAdapter(app)
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies

    override val database: PhotoUrlProvider get() = photoUrlProvider
    override val networkClient: ProfileSearchAdapter get() = matchStore
    override val lookup: ProfileLookupByKey get() = matchNavigation
    override val messaging: BonusAdapter get() = matchCache
    override val appPreferences: Logger2 get() = app.imageCache.getLogger()
    override val analytics: DataSource2 get() = app.authProvider.getConfigManager()
}
