/*
 * Function1 that does one of seven jobs chosen by kind, with captured holding the object the job
 * works on and value the argument passed at call time. Kind 0 fills a Koin module with three
 * singletons built from NetworkDependencies. Kinds 1, 5 and the default log a Throwable and send
 * an error effect to a view model channel. Kind 2 opens a blocked photo, kind 3 handles closing
 * the watch-video dialog and kind 4 forwards a delete-account click. Each branch casts captured,
 * and value where used, so a mismatch fails with ClassCastException.
 */
package app.di5

import timber.log.Timber
import android.view.View
import app.account.AccountRemoteSource
import cookie.CookieStore
import app.di10.AuthUseCaseRepositoryFactory
import app.di3.NetworkDependencies
import app.photos.list.PhotoListItem
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.NotificationWatchVideoEffect
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import profile.remote.ProfileUpdater

class ModuleDefinitions(
    val captured: Any,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val dependencies = captured as NetworkDependencies
                val module = value as org.koin.core.module.Module
                // All three beans are root-scope singletons without secondary types, each keyed by
                // its own primary class; a singleton is created on the first resolution and reused
                // afterwards.
                module.single<AccountRemoteSource>(definition = AuthorizationRestApiFactory(dependencies))
                // AuthUseCaseRepositoryFactory kind 1 supplies the ProfileUpdater. Its result is
                // cast inside the lambda, so a wrong type fails only when ProfileUpdater is first
                // resolved.
                val definitionProfileUpdater = AuthUseCaseRepositoryFactory(1)
                module.single<ProfileUpdater> { definitionProfileUpdater(this, it) as ProfileUpdater }
                // CookieStore is bound to whatever apiService returns. ServiceFactory is typed Any,
                // so a wrong type only fails when the bean is resolved.
                val definitionCookieStore = ServiceFactory(dependencies)
                module.single<CookieStore> { definitionCookieStore(this, it) as CookieStore }
                Unit
            }
            1 -> {
                val viewModel = captured as ChatViewModel
                val throwable = value as Throwable
                Timber.e(throwable, "Could not send message")
                val channel = viewModel.events
                val error = throwable.toErrorMessage(R.string.could_not_send_message)
                // trySend does not suspend. When the channel cannot accept the effect, the message
                // is lost and no exception is thrown.
                channel.trySend(ChatEffect.ShowMessage(error))
                Unit
            }
            2 -> {
                val listItem = captured as PhotoListItem
                (listItem as PhotoListItem.BlockedPhoto).onOpenClicked.invoke()
                Unit
            }
            3 -> {
                val dialog = captured as WatchVideoDialog
                val viewModel = dialog.viewModel
                val analytics = viewModel.analytics
                val isRewardDoubled = viewModel.doubleRewardState
                // With the flag true the key is built from "EarnCoinsGetX2Close". With it false
                // this is null, and the elvis below falls back to "EarnCoinsClose". prefixedKey is
                // applied in both cases.
                val eventName = if (isRewardDoubled.value) {
                    "EarnCoinsGetX2Close"
                } else {
                    null
                }
                analytics.logEvent(viewModel.prefixedKey(eventName ?: "EarnCoinsClose"))
                // The effect follows the same flag: Retry (the unlock is retried) when doubled, Dismiss otherwise.
                val effect = if (isRewardDoubled.value) {
                    NotificationWatchVideoEffect.Retry
                } else {
                    NotificationWatchVideoEffect.Dismiss
                }
                // trySend may fail without suspending, and then the dialog receives neither Retry
                // nor Dismiss.
                viewModel.eventChannel.trySend(effect)
                Unit
            }
            // The delete-account button; like the other branches this returns
            // Unit.
            4 -> (captured as DeleteAccountFragment).viewModel.onDeleteAccountClicked()
            5 -> {
                val viewModel = captured as ProfileViewModel
                val throwable = value as Throwable
                Timber.e(throwable, "Could not set hot")
                val channel = viewModel._eventFlow
                val error = throwable.toErrorMessage(R.string.could_not_like)
                // This failure path uses the could_not_like string even though the log text
                // mentions setting hot.
                channel.trySend(ProfileViewEffect.ShowMessage(error))
                Unit
            }
            else -> {
                // Every kind other than 0 to 5 lands here, so an unexpected kind casts captured to
                // EditUserViewModel. A load failure is reported as PhotoUploadErrorEvent.
                val viewModel = captured as EditUserViewModel
                val throwable = value as Throwable
                Timber.e(throwable, "Could not load data")
                val channel = viewModel.eventChannel
                val error = throwable.toErrorMessage(R.string.could_not_load_data)
                channel.trySend(EditUserEvent.PhotoUploadErrorEvent(error))
                Unit
            }
        }
    }
}
