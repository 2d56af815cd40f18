/*
 * Bundles several one-argument lambdas in one class, with kind choosing the branch and target the
 * object it acts on. The branches close or leave the agreement screen, forward an avatar click,
 * build AppDependencies2 for a component scope, open the privacy page from settings, or report a
 * failed purchase on the photo album. Only kind 2 returns something other than Unit.
 * SwitchFunction0 kind 2 uses this class with kind 2 as the callback it gives
 * DependenciesFactory3.
 */
package app.agreement.di

import androidx.navigation.fragment.findNavController
import app.component.ComponentScope
import logging.ErrorLogger
import app.browser.UrlLauncher
import app.util.toErrorMessage
import app.wiring.AppDependencies2
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel

class SwitchFunction1(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AgreementFragment
                // With the agreement already applied, the screen simply pops back. Otherwise
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity, so the user leaves those activities instead of returning to
                // an earlier screen.
                if (fragment.agreementViewModel.agreementRepository.isAgreementApplied()) {
                    fragment.findNavController().popBackStack()
                } else {
                    fragment.requireActivity().finishAffinity()
                }
                return Unit
            }

            1 -> {
                val viewModel = (target as ChatsFragment).viewModel
                viewModel.onAvatarClicked()
                return Unit
            }

            // Both casts must succeed: target must be the App and arg a ComponentScope.
            2 -> return AppDependencies2(
                target as App,
                arg as ComponentScope<*>
            )

            3 -> {
                val fragment = target as SettingsFragment
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // The analytics event is logged before the browser is asked to open the privacy
                // page.
                viewModel.analytics.logEvent("setting_PrivacyInfo")
                UrlLauncher.open(context, "https://dating-app.example/#privacy")
                return Unit
            }

            else -> {
                // This else branch handles kind 4 and any other value; arg must be the Throwable
                // from the failed purchase.
                val viewModel = target as PhotoAlbumViewModel
                val error = arg as Throwable
                ErrorLogger.error(error, "Could not purchase profile")
                // The message comes from toErrorMessage with R.string.cant_unlock_profile, and
                // trySend returns without waiting on the channel.
                viewModel.events.trySend(
                    PhotoAlbumEvent.ShowMessage(error.toErrorMessage(R.string.cant_unlock_profile))
                )
                return Unit
            }
        }
    }
}
