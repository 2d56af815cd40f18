/*
 * Puts five zero-argument actions behind one Function0 and casts the stored receiver to the type
 * its index needs, so a mismatched pairing fails with ClassCastException only when invoked. Index
 * 0 sets the report loading flag, and 2 hides the main shimmer. Index 1 builds and returns the
 * AppComponent for an App, and 3 forwards to the AboutMe view model. Any other index runs
 * RelationshipStatusFragment's next-click handler and returns whatever that handler returns.
 */
package navigation3

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import app.wiring.MatchFeatureDefinition
import app.di10.NotificationServiceFactory
import di.AppComponent

/**
 * Runs the callback selected by [actionIndex] on the given receiver.
 */
class ActionInvoker<T>(private val `this`: T, private val actionIndex: Int) :
    Function0<Any> {
    override operator fun invoke(): Any {
        return when (actionIndex) {
            0 -> {
                (`this` as ReportViewModel).isLoading.value = true
                Unit
            }
            1 -> {
                (`this` as App).let {
                    MatchFeatureDefinition(NotificationServiceFactory(it, 2)).create() as AppComponent
                }
            }
            2 -> {
                (`this` as MainViewModel).shimmerVisible.value = false
                Unit
            }
            3 -> {
                (`this` as AboutMeFragment).let {
                    it.getViewModel().handleAction()
                }
                Unit
            }
            else -> {
                RelationshipStatusFragment.onNextClick(`this` as RelationshipStatusFragment)
            }
        }
    }
}
