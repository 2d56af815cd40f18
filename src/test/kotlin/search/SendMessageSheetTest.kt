/*
 * Opens the send-message dialog four times through the tabs' nav controller and collects what each
 * choice delivers to a fragment-result listener under the "send" key. The local sheet helper
 * navigates, waits for the dialog's window and at least four Compose buttons, lets its argument
 * choose, then waits until the dialog is gone. Results are compared only at the end, so the order
 * of the four sheet calls fixes the expected list.
 */
package search

import android.os.Bundle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import auth.ComposeNodes
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.search.presentation.entity.SendMessageResultAction
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageDialog
import hot.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/**
 * F4: the search send-message sheet hands a typed text, the gift or the camera back to its caller under the
 * caller's request key (no screen of these sources opens it: the test opens its destination as a caller would).
 */
class SendMessageSheetTest : AppTest() {

    @Test
    fun theSheetHandsItsChoiceBack() {
        val grid = Grid(Shell(app))
        val tabs = grid.shell.tabs
        val results = mutableListOf<Any?>()
        // The listener sits on the same child fragment manager that hosts the dialog, bound to the
        // grid fragment's view lifecycle.
        tabs.childFragmentManager.setFragmentResultListener("send", grid.fragment!!.viewLifecycleOwner) { _, b: Bundle ->
            @Suppress("DEPRECATION") results += b.get("KEY_ACTION")
        }
        fun sheet(choose: (List<androidx.compose.ui.semantics.SemanticsNode>, android.view.View) -> Unit) {
            tabs.navController.navigate(R.id.searchSendMessageDialog, bundleOf("userName" to "adam", "requestKey" to "send"))
            Launch.settleUntil { tabs.childFragmentManager.fragments.any { it is SendMessageDialog && it.dialog?.window?.decorView != null } }
            val root = tabs.childFragmentManager.fragments.filterIsInstance<SendMessageDialog>().single().dialog!!.window!!.decorView
            // Four is the fewest buttons that the choices below can index: first, second,
            // second-to-last and last.
            Launch.settleUntil { ComposeNodes.withRole(root, Role.Button).size >= 4 }
            choose(ComposeNodes.withRole(root, Role.Button), root)
            // Waiting for the dialog to leave keeps single() on the next opening from finding two
            // dialogs.
            Launch.settleUntil { tabs.childFragmentManager.fragments.none { it is SendMessageDialog } }
        }
        sheet { _, root ->
            assertTrue(ComposeNodes.all(root).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "adam" in it.text } == true })
            val field = ComposeNodes.all(root).first { SemanticsActions.SetText in it.config }
            // Text goes in through the field's SetText semantics action; settle(1) lets it
            // recompose before the last button is clicked to send.
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hi adam"))
            Launch.settle(1)
            ComposeNodes.click(ComposeNodes.withRole(root, Role.Button).last())
        }
        sheet { buttons, _ -> ComposeNodes.click(buttons[buttons.size - 2]) } // gift
        sheet { buttons, _ -> ComposeNodes.click(buttons[1]) } // camera
        sheet { buttons, _ -> ComposeNodes.click(buttons[0]) } // close: no result
        // Closing hands nothing back, so three results remain; Text results are mapped to their
        // text for the comparison.
        assertEquals(listOf("Hi adam", SendMessageResultAction.Gift, SendMessageResultAction.Image), results.map { (it as? SendMessageResultAction.Text)?.text ?: it })
    }
}
