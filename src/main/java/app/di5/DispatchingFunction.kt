/*
 * Function1 that does one of four jobs chosen by kind, with captured holding that job's input.
 * Kind 0 registers the NetworkDependencies module on a KoinApplication. Kind 1 tests whether a
 * ChatMessage has the captured message's id, and kind 2 builds an AppContextProvider. Any other
 * kind logs a refresh failure and sends an error to the SendMessageViewModel channel. captured and
 * value are cast per branch, so a mismatched pair fails with ClassCastException when invoke runs.
 */
package app.di5

import timber.log.Timber
import chat.model.ChatMessage
import app.component.ComponentScope
import app.di3.NetworkDependencies
import app.util.toErrorMessage
import app.wiring.AppContextProvider
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.MessageNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel

class DispatchingFunction(
    val captured: Any,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val dependencies = captured as NetworkDependencies
                val koinApplication = value as org.koin.core.KoinApplication
                val moduleDeclaration = ModuleDefinitions(dependencies, 0)
                val module = org.koin.core.module.Module(false)
                moduleDeclaration.invoke(module)
                // The module is fully declared before it is passed to modules(), so all its
                // definitions are registered together.
                koinApplication.modules(module)
                Unit
            }
            1 -> {
                val message = captured as ChatMessage
                val other = value as ChatMessage
                // Returns a Boolean. Messages with equal ids match even if their other fields
                // differ.
                other.id == message.id
            }
            2 -> {
                val app = captured as App
                AppContextProvider(app, value as ComponentScope<*>)
            }
            else -> {
                val viewModel = captured as SendMessageViewModel
                val throwable = value as Throwable
                Timber.e(throwable, "Could not refresh data")
                val channel = viewModel.messageChannel
                val error = throwable.toErrorMessage(R.string.could_not_open_profile)
                // trySend does not suspend. If the channel cannot take the element, the call
                // returns a failure result and the navigation is dropped without an exception.
                channel.trySend(MessageNavigation.ShowError(error))
                Unit
            }
        }
    }
}
