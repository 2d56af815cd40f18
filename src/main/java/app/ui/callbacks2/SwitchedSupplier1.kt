/*
 * Supplies one of four no-argument results. It can enable the age screen's next button, ask the
 * chat screen to open the shop full screen, produce the gift tab's pending action for the current
 * premium state, or build the search component. Only the first two cases return Unit.
 */
package app.ui.callbacks2

import app.search.di.SearchComponent
import app.wiring.FullFeatureFactory
import app.wiring.SearchComponentDefinition
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabFragment

// Several callbacks in one class; caseIndex selects which body runs on target.
class SwitchedSupplier1(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (target as AgeViewModel).nextButtonEnabledInput.value = true
                Unit
            }
            1 -> {
                val model = (target as ChatFragment).chatViewModel
                // toShop is called with false, and the resulting destination is wrapped in a
                // ShowFullScreen effect on the chat view model's events channel.
                model.events.trySend(ChatEffect.ShowFullScreen(model.chatNavigationManager.toShop(false)))
                Unit
            }
            2 -> {
                with(target as GiftTabFragment) {
                    pendingAction.create(isPremium)
                }
            }
            else -> {
                SearchComponentDefinition(FullFeatureFactory(target as App)).create() as SearchComponent
            }
        }
    }
}
