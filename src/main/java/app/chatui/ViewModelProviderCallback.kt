/*
 * Dispatches a no-argument callback by caseIndex. Cases 1 and 4 and the default branch return the
 * viewModelFactory of the settings, shop and sexuality fragments. The other cases return Unit
 * after acting: setting a chat flag, handling an add-photo click, sending an avatar-click event,
 * or submitting the gender screen. So a caller gets either a factory or Unit, depending on the
 * index.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import photoalbum.PhotoItem

// Shared no-argument callback; some cases hand out a fragment's view model factory.
class ViewModelProviderCallback(
    val captured: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val model = captured as ChatViewModel
                model.stateFlag.setValue(true)
                Unit
            }
            1 -> {
                val fragment = captured as SettingsFragment
                // The factory is read when invoke runs, not when the callback is built, so the
                // caller gets the fragment's value at call time.
                fragment.viewModelFactory
            }
            2 -> {
                val item = captured as PhotoItem
                item.onAddPhotoClicked()
                Unit
            }
            3 -> {
                val onEvent = captured as (SearchEvent) -> Unit
                onEvent(SearchEvent.OnAvatarClicked)
                Unit
            }
            4 -> {
                val fragment = captured as ShopFragment
                fragment.viewModelFactory
            }
            5 -> {
                val fragment = captured as GenderFragment
                fragment.viewModel.submit()
                Unit
            }
            else -> {
                val fragment = captured as SexualityFragment
                fragment.viewModelFactory
            }
        }
}
