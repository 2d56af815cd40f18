/*
 * Dispatches a one-argument callback by caseIndex across six actions: reporting a camera failure
 * in chat, forwarding an item click, building a network dependency object, composing a support
 * email, selecting the male search filter, and testing collection membership. Case 2 returns the
 * new NetworkComponentDependencies and the default branch returns the Boolean from contains. Every
 * other case returns Unit. Captured and input are cast per branch, so the index must match the
 * objects passed in.
 */
package app.chatui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.Logger2
import app.chat.list.WantChatItem
import app.component.ComponentScope
import app.util.toErrorMessage
import app.wiring.NetworkComponentDependencies
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import logging.ErrorLogger

// Shared one-argument callback; caseIndex selects which action runs on the captured object.
class EmailSupportCallback(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val model = captured as ChatViewModel
                val error = input as Throwable
                ErrorLogger.logError(error, "Couldn't take picture from camera")
                model.events.trySend(ChatEffect.ShowMessage(toErrorMessage(error, R.string.could_not_open_camera)))
                Unit
            }
            1 -> {
                val item = captured as WantChatItem
                val view = input as View
                item.onItemClicked()
                Unit
            }
            2 -> {
                val app = captured as App
                val dependencies = input as ComponentScope<*>
                NetworkComponentDependencies(app, dependencies)
            }
            3 -> {
                val fragment = captured as HelpFragment
                val view = input as View
                val model = fragment.viewModel
                val searchText = model.searchText.value
                // A missing user or profile leaves email empty.
                val user = model.settingStore.getUserFlow().value
                val email = user?.profile?.email.orEmpty()
                val description = searchText + "\nExampleApp email - " + email
                val imagesList = model.selectedImages
                val intent = Intent()
                intent.action = "android.intent.action.SENDTO"
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@exampleapp.example"))
                intent.putExtra("android.intent.extra.SUBJECT", "Support for ExampleApp")
                intent.putExtra("android.intent.extra.TEXT", description)
                // With images attached, the action switches to SEND_MULTIPLE and the images go in
                // as streams. Setting the type also clears the mailto: data set earlier, so the
                // address then travels only in the EMAIL extra.
                if (!imagesList.isEmpty()) {
                    intent.action = "android.intent.action.SEND_MULTIPLE"
                    intent.type = "image/*"
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", imagesList)
                }
                // A null title leaves the chooser's heading to the system. The chooser is queued
                // on eventChannel with trySend rather than started here.
                val chooser = Intent.createChooser(intent, null)
                val openIntent = HelpEvent.OpenIntent(chooser)
                model.eventChannel.trySend(openIntent)
                Unit
            }
            4 -> {
                val fragment = captured as SettingsFragment
                val view = input as View
                val model = fragment.viewModel
                model.analytics.logEvent("search_Filter_Man")
                // Male is set true and the other two flags false, so after this click exactly one
                // of the three filter flags is selected.
                model.isMaleSelected.setValue(true)
                val unselected = false
                model.isFemaleSelected.setValue(unselected)
                model.isBothSelected.setValue(unselected)
                Unit
            }
            else -> {
                val collection = captured as Collection<Any?>
                // Returns true when the captured collection holds an element equal to input, and a
                // null input counts too.
                collection.contains(input)
            }
        }
}
