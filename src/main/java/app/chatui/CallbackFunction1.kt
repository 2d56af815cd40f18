/*
 * Dispatches a one-argument callback by caseIndex: case 0 logs a favorite-update failure and
 * queues a chat message, case 1 records an analytics event and opens the cookie-policy page, and
 * any other index appends a string to a captured list. Each branch casts captured and input to the
 * types it expects, so a mismatched pair throws ClassCastException. Every branch returns Unit.
 */
package app.chatui

import android.view.View
import app.analytics.Logger2
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import logging.ErrorLogger
import app.browser.UrlLauncher

// Shared one-argument callback; caseIndex selects which action runs on the captured object.
class CallbackFunction1(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val model = captured as ChatViewModel
                val error = input as Throwable
                ErrorLogger.logError(error, "Could not update favorite")
                // invoke is not a suspend function, so the non-suspending trySend is used rather
                // than send.
                model.events.trySend(ChatEffect.ShowMessage(toErrorMessage(error, R.string.could_not_set_favorite)))
                Unit
            }
            1 -> {
                val fragment = captured as SettingsFragment
                val view = input as View
                val model = fragment.viewModel
                val context = fragment.requireContext()
                model.analytics.logEvent("setting_CookiePolicy")
                UrlLauncher.launchUrl(context, "https://exampleapp.example/#cookies")
                Unit
            }
            else -> {
                // Every index other than 0 or 1 lands here, so caseIndex 5, for example, also
                // appends to the list.
                val list = captured as ArrayList<String>
                val item = input as String
                list.add(item)
                Unit
            }
        }
}
