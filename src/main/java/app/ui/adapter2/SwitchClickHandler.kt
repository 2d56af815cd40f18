/*
 * Runs one of seven callbacks, chosen by an integer code fixed at construction, by casting the
 * captured target to the type that code expects. Code 1 returns a new dependency object, and code
 * 2 returns a possibly transformed Glide request. All other codes return Unit after a side effect.
 * A mismatched target or value throws ClassCastException during invoke.
 */
package app.ui.adapter2

import com.bumptech.glide.RequestBuilder
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinEffect
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView
import app.component.ComponentScope
import chest.model.Listener as ProfilePager
import profile.model2.ProfileUi
import jp.wasabeef.glide.transformations.BlurTransformation
import app.wiring.SingularDependencies

/**
 * Shared callback whose behaviour is chosen by [action]; [target] is the captured receiver.
 */
class SwitchClickHandler(val target: Any, val action: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                val adapter = target as MessageAdapter
                val item = value as MessageItem.MessageUi
                adapter.onEvent(ReadEvent.MessageReceived(item))
            }
            // Creates a fresh SingularDependencies on every call, not a cached one.
            1 ->
                return SingularDependencies(target as App, value as ComponentScope<*>)
            2 -> {
                val profile = target as ProfileUi
                var request = value as RequestBuilder<*>
                // For a blocked profile the request is replaced by one with BlurTransformation(15,
                // 4) applied; an unblocked profile gets the original builder back unchanged.
                if (profile.isBlocked) {
                    request = request.transform(BlurTransformation(15, 4))
                }
                // The caller must load with this returned builder, or the blur is lost.
                return request
            }
            3 -> {
                val fragment = target as ProfileFragment
                // The safe cast yields null when there is no parent fragment or it is not a
                // ProfilePager, and then nothing happens.
                val pager = fragment.parentFragment as? ProfilePager
                pager?.onPrimaryAction()
            }
            4 -> {
                val fragment = target as EarnCoinFragment
                val viewModel = fragment.viewModel
                // Logging comes before the navigation effect is queued. trySend's result is
                // ignored.
                viewModel.analytics.logEvent("shop_BrivoFen")
                viewModel.eventChannel.trySend(
                    EarnCoinEffect.ShowScreen(viewModel.shopDirections),
                )
            }
            5 -> {
                val fragment = target as EditUserFragment
                // Passes the fixed index 5 to the editor's selection.
                fragment.viewModel.selectItem(5)
            }
            else -> {
                val view = target as NavigationView
                // onBackClick is nullable, so an unset handler makes this a no-op.
                view.onBackClick?.invoke()
            }
        }
        return Unit
    }
}
