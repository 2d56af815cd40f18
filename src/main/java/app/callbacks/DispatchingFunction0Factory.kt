/*
 * Maps an integer kind to one of seven no-argument callbacks over an untyped target. Kinds 0, 1, 5
 * and the default return Unit, while kinds 2, 3 and 4 return a built or fetched object. A target
 * that is not the type the chosen body expects makes the cast throw.
 */
package app.callbacks

import com.google.android.play.core.review.ReviewManagerFactory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.TrayAdManagerImpl
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import app.wiring.BlockFactory2
import app.wiring.ChatFeatureLambda

// The kind selects which callback body runs on the target
class DispatchingFunction0Factory(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val manager = target as TrayAdManagerImpl
                manager.trayAdJob = null
                Unit
            }
            1 -> {
                val onCookieClicked = target as Function0<*>
                // The wrapped function's own return value is discarded, so callers always get Unit
                // from this kind.
                onCookieClicked.invoke()
                Unit
            }
            2 -> {
                val app = target as App
                BlockFactory2(ChatFeatureLambda(app)).create()
            }
            3 -> {
                val fragment = target as RateFragment
                val context = fragment.requireContext()
                val applicationContext = context.applicationContext
                // Prefers the application context and falls back to the fragment's context when it
                // is null; requireContext throws if the fragment is not attached.
                ReviewManagerFactory.create(applicationContext ?: context)
            }
            4 -> {
                val fragment = target as EarnCoinFragment
                // Returns the provider itself without calling it.
                fragment.viewModelProvider
            }
            5 -> {
                val model = target as AboutMeViewModel
                model.isCompleted.value = true
                Unit
            }
            else -> {
                val model = target as RelationshipStatusViewModel
                model.isCompleted.value = true
                Unit
            }
        }
}
