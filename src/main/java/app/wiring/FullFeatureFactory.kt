/*
 * Builds a SearchComponent from the App and nine untyped arguments. Several imports are renamed
 * with aliases, so each cast targets the aliased class; for example, SearchDomainFeatureApi is
 * app.di.component.ComponentDependencies. All nine casts run before construction, so a wrong
 * argument fails with ClassCastException and nothing is built.
 */
package app.wiring

import app.analytics.AppComponent as AnalyticsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.di2.ConfigComponent
import app.config.component.ViewModelHost as MemoryCacheFeatureApi
import app.notification.NotificationComponent as NotificationRepositoryFeatureApi
import app.di7.AppComponent as ProfileRepositoryFeatureApi
import app.chat.component.ChatDependencies as ProfilePresentationFeatureApi
import app.reaction.ReactionComponent
import app.di.component.ComponentDependencies as SearchDomainFeatureApi
import app.search.di.SearchComponent

class FullFeatureFactory(
    private val app: App,
) : Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?,
        p6: Any?, p7: Any?, p8: Any?, p9: Any?,
    ): Any? {
        // With the star projection, only the class is checked at runtime.
        val dependencies = p1 as ComponentScope<*>
        val searchDomainFeatureApi = p2 as SearchDomainFeatureApi
        val profileRepositoryFeatureApi = p3 as ProfileRepositoryFeatureApi
        val memoryCacheFeatureApi = p4 as MemoryCacheFeatureApi
        val moneyReactionManagerFeatureApi = p5 as ReactionComponent
        val analyticsFeatureApi = p6 as AnalyticsFeatureApi
        val notificationRepositoryFeatureApi = p7 as NotificationRepositoryFeatureApi
        val profilePresentationFeatureApi = p8 as ProfilePresentationFeatureApi
        val configFeatureApi = p9 as ConfigComponent

        // The arguments are reordered. For example, p6, the analytics API, goes second, p9, the
        // config API, goes third, and p1, the scope, goes sixth.
        return SearchComponent(
            app, analyticsFeatureApi, configFeatureApi,
            searchDomainFeatureApi, memoryCacheFeatureApi, dependencies,
            moneyReactionManagerFeatureApi, notificationRepositoryFeatureApi,
            profilePresentationFeatureApi, profileRepositoryFeatureApi,
        )
    }
}
