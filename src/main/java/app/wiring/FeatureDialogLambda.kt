/*
 * Picks its role by kind. Kind 0 builds AccountFeatureImpl from a scope and an interstitials API,
 * and any other kind handles the reward-error dialog result on a UserFragment. The owner is cast
 * to App or to UserFragment to match, so a mismatched owner and kind throws ClassCastException.
 */
package app.wiring

import account.di.AccountDependencies
import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import app.component.ComponentScope
import interstitials.AdvertisingInterstitialsFeatureApi

class FeatureDialogLambda(private val owner: ComponentCallbacks, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            // The arguments are swapped relative to the constructor: p1 is the scope and p2 is the
            // API.
            0 -> return AccountFeatureImpl(
                this.owner as App,
                p2 as AdvertisingInterstitialsFeatureApi,
                p1 as ComponentScope<AccountDependencies>,
            )
            else -> {
                val fragment = this.owner as UserFragment
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // Removes any result still stored under this key before telling the view model.
                fragment.clearFragmentResult("REQUEST_KEY_USER_REWARD_ERROR_DIALOG")
                fragment.viewModel.onRewardErrorDialogResult()
                return Unit
            }
        }
    }
}
