/*
 * No-argument callback whose target type depends on actionId: a SocialFragment for the privacy
 * link, the App for building features, or an AccountViewModel otherwise. A target that does not
 * match the id throws ClassCastException.
 */
package app.ui

import app.browser.UrlLauncher
import app.wiring.ChatScreenBlock
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import kotlinx.coroutines.flow.update

class SettingsAction(
    val target: Any?,
    val actionId: Int
) : Function0<Any?> {

    /**
     * Id 0 opens the privacy link and id 1 builds and returns the DeepLinkFeatures of a ChatScreenBlock. Any other id
     * clears the account message flag.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> {
            val fragment = target as SocialFragment
            val model = fragment.viewModel
            val context = fragment.requireContext()
            model.analytics.logEvent("RegStep0_PrivacyPolicy")
            UrlLauncher.openUrl(context, "https://app.example/#privacy")
            Unit
        }

        // The lambda is handed to ChatScreenBlock, and create() produces the value returned here.
        // This is the only branch whose result is something other than Unit, and the lambda's
        // result is cast to DeepLinkFeatures.
        1 -> (target as App).let { app ->
            ChatScreenBlock { androidx.work.impl.model.b_2(app, 6).invoke(it) as deeplink.di.DeepLinkFeatures }.create()
        }

        else -> {
            (target as AccountViewModel).mutableState.update { it.copy(isDialogVisible = false) }
            Unit
        }
    }
}
