/*
 * Turns eight untyped arguments into UserNavigationComponentDependencies. Each argument is cast to
 * its expected type first, in positional order, so a wrong type fails with ClassCastException
 * before anything is built. The values are then passed on in a different order, with the App
 * first.
 */
package app.wiring

import app.message.AdFeatureApi
import analytics.AnalyticsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import dailyreward.DailyRewardFeatureApi
import notification.NotificationRepositoryFeatureApi
import profile.ProfileRepositoryFeatureApi
import reference.ReferenceRepositoryFeatureApi
import user.UserRepositoryFeatureApi

class DailyRewardFeatureFactory(
    private val app: App,
) : Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?,
        p5: Any?, p6: Any?, p7: Any?, p8: Any?,
    ): Any? {
        // The star projection checks only the class at runtime, so this cast raises no
        // unchecked-cast warning.
        val dependencies = p1 as ComponentScope<*>
        val profileRepositoryFeatureApi = p2 as ProfileRepositoryFeatureApi
        val userRepositoryFeatureApi = p3 as UserRepositoryFeatureApi
        val referenceRepositoryFeatureApi = p4 as ReferenceRepositoryFeatureApi
        val analyticsFeatureApi = p5 as AnalyticsFeatureApi
        val adFeatureApi = p6 as AdFeatureApi
        val notificationRepositoryFeatureApi = p7 as NotificationRepositoryFeatureApi
        val dailyRewardFeatureApi = p8 as DailyRewardFeatureApi

        // The argument order differs from the inputs. For example, p6, the ad API, becomes the
        // second argument, and p1, the scope, becomes the fifth.
        return UserNavigationComponentDependencies(
            app,
            adFeatureApi,
            analyticsFeatureApi,
            dailyRewardFeatureApi,
            dependencies,
            notificationRepositoryFeatureApi,
            profileRepositoryFeatureApi,
            referenceRepositoryFeatureApi,
            userRepositoryFeatureApi,
        )
    }
}
