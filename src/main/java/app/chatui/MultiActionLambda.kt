/*
 * A single function object that dispatches on actionId to unrelated actions for chat, the message
 * adapter, app wiring, the hot list, user editing and the user ad flow. The owner and arg are cast
 * to whatever type each branch expects, so pairing an id with the wrong owner or argument throws
 * ClassCastException. Branches that produce a value return it directly, and all others fall
 * through to return Unit.
 */
package app.chatui

import android.view.View
import chest.model.ChestTimerState
import app.component.ComponentScope
import logging.ErrorLogger
import app.wiring.ModuleComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import hot.ui.HotListItem

class MultiActionLambda(@JvmField val owner: Any, @JvmField val actionId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (actionId) {
            0 -> (owner as ChatFragment).let { fragment ->
                (arg as View).also {
                    with(fragment.chatViewModel) {
                        val event = when {
                            // The event name depends on whether the timer state is Available and
                            // whether its type is INITIAL: Available with INITIAL gives
                            // chat_SmallChestOpen, and any other state with a non-INITIAL type
                            // gives chat_BigChest. A null state is not Available and its null type
                            // takes the else branch, so it also yields chat_BigChest.
                            chestTimerState.value is ChestTimerState.Available -> when (chestTimerState.value?.chestTimerType) {
                                ChestTimerType.INITIAL -> "chat_SmallChestOpen"
                                else -> "chat_BigChestOpen"
                            }
                            else -> when (chestTimerState.value?.chestTimerType) {
                                ChestTimerType.INITIAL -> "chat_SmallChest"
                                else -> "chat_BigChest"
                            }
                        }
                        analytics.logEvent(event)
                        // After logging, a ShowScreen effect carrying the chest timer destination
                        // is offered to the events channel.
                        events.trySend(
                            ChatEffect.ShowScreen(chatNavigationManager.toChestTimer())
                        )
                    }
                }
            }

            1 -> (owner as MessageAdapter).onEvent(ReadEvent.MessageReceived(arg as MessageItem.MessageUi))
            // Returns a new ModuleComponent built from the App and the component scope instead of
            // Unit.
            2 -> return ModuleComponent(owner as App, arg as ComponentScope<*>)
            3 -> (owner as HotListItem.HotItem).let { item ->
                (arg as View).also {
                    item.onItemClickListener()
                }
            }
            4 -> (owner as EditUserFragment).let { fragment ->
                (arg as View).also {
                    with(fragment.viewModel) {
                        openPage(UserDataPageType.SEXUALITY)
                    }
                }
            }
            5 -> (owner as UserViewModel).let { viewModel ->
                val error = arg as Throwable
                ErrorLogger.error(error, "Could not play ad")
                viewModel.events.trySend(
                    UserEffect.ShowScreen(viewModel.userNavigationManager.rewardErrorDialogRequest())
                )
            }
            else -> {
                // Any unlisted id treats the owner as a no-argument function, ignores arg and
                // returns that function's result.
                @Suppress("UNCHECKED_CAST")
                return (owner as () -> Any?)()
            }
        }
        return Unit
    }
}
