/*
 * Holds three no-argument callbacks over an untyped target: kind 0 clears an interstitial
 * manager's loadJob, kind 1 calls a password dialog's view-model factory with its email and
 * password and returns the result, and any other kind sends SaveClicked to a fragment's view
 * model. A target of the wrong type makes the cast throw.
 */
package app.callbacks

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.AdvertisingInterstitialManagerImpl
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment

// The kind selects which callback body runs on the target
class DispatchingFunction0(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val impl = target as AdvertisingInterstitialManagerImpl
                impl.loadJob = null
                Unit
            }
            1 -> {
                val dialog = target as PasswordInfoDialog
                dialog.viewModelFactory.create(dialog.email, dialog.password)
            }
            else -> {
                val fragment = target as PelroVelFragment
                // trySend does not suspend, and its result is dropped, so a send that is not
                // accepted is silently lost.
                fragment.viewModel.events.trySend(PelroVelEvent.SaveClicked)
                Unit
            }
        }
}
