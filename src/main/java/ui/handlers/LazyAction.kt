/*
 * Casts target according to kind, performs one screen step and returns its result as Any?. Kinds 0
 * and 3 send a full-screen navigation effect whose destination comes from the view model's
 * navigationManager. Kind 2 refreshes the hot list's adapter, and kind 4 clears the gender saving
 * flag. Kind 1 returns a fragment's viewModelFactory unchanged, as does the fallback branch for
 * any other kind.
 */
package ui.handlers

import hot.ui.HotAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveEffect
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment

/** Runs one of several screen actions, selected by [kind]. */
class LazyAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val f = target as GiftsFragment; f.giftsViewModel.run {
                // The send result is ignored, so a full or closed effects channel drops this
                // navigation.
                effects.trySend(GiftsEffect.ShowFullScreen(navigationManager.toShop(false)))
                Unit
            }
        }
        1 -> {
            val f = target as AccountFragment; f.viewModelFactory
        }
        2 -> {
            val f = target as HotFragment;
            f.adapter.refresh()
        }
        3 -> {
            val f = target as InteractiveFragment; f.viewModel.run {
                actions.trySend(InteractiveEffect.ShowFullScreen(navDirections = navigationManager.openFilter()))
                Unit
            }
        }
        4 -> {
            // Pairs with the fallback branch of ActionInvoker0, which sets the same flag to true.
            val vm = target as GenderViewModel; vm.isSaving.value = false
        }
        else -> {
            // Every kind from 5 up, and any negative kind, returns the UserFragment factory.
            val f = target as UserFragment; f.viewModelFactory
        }
    }
}
