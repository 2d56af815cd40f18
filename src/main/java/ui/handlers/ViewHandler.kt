/*
 * Runs a view callback chosen by kind. Kind 0 logs an add-coins event on the gifts view model and
 * requests a full-screen coins destination. Any other kind forwards the view to
 * SettingsFragment.onContinueClick.
 */
package ui.handlers

import android.view.View
import androidx.fragment.app.Fragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment

/** View callback for one of several fragments, selected by [kind]. */
class ViewHandler(val fragment: Fragment, val kind: Int) :
    (View) -> Unit {
    override fun invoke(view: View) = when (kind) {
        0 -> {
            val f = fragment as GiftsFragment; f.giftsViewModel.run {
                analytics.logEvent("sendgift_AddCoins")
                // The effect goes out with trySend, so it is dropped rather than awaited if the
                // channel cannot take it.
                effects.trySend(GiftsEffect.ShowFullScreen(dest = navigationManager.addCoinsDestination(false)))
                Unit
            }
        }
        else -> {
            // The cast throws ClassCastException if a fragment other than SettingsFragment reaches
            // this branch.
            SettingsFragment.onContinueClick(fragment as SettingsFragment, view)
        }
    }
}
