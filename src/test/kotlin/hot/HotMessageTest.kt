/*
 * Checks the send-message dialog that follows a like on the Hot tab. Adam, aged 25, is another
 * user. Eve, with 100 coins, likes his card, and the dialog must show "adam, 25". A first send
 * that the server refuses must show the error toast and keep the dialog open. A second send must
 * store exactly one message from Eve to Adam and open his chat.
 */
package hot

import android.widget.EditText
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import start.AppTest
import start.Launch

/** H3: the send-message dialog after a like: its text reaches messages/new for that user, then the chat opens; a refused send shows an error. */
class HotMessageTest : AppTest() {

    @Test
    fun aTextFromTheDialogIsSentAndTheChatOpens() {
        val adam = Other(servers, "adam@example.com", 1, 25).user
        val shell = Shell(app)
        // The 100 coins mean the refused send below is not caused by the balance.
        servers.backend.addCoins("eve@example.com", 100)
        val stack = (shell.tab as HotFragment).requireView().findViewById<CardStackView>(R.id.card_stack_view)!!
        Launch.settleUntil { stack.childCount > 0 }
        // Likes the first card, which opens the dialog.
        stack.findViewHolderForAdapterPosition(0)!!.itemView.click(R.id.sb_like)
        // Waits until the tabs host's last child fragment is the dialog and its name has been
        // filled in.
        Launch.settleUntil { (shell.tabs.childFragmentManager.fragments.lastOrNull() as? SendMessageDialog)?.view?.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
        val dialog = (shell.tabs.childFragmentManager.fragments.last() as SendMessageDialog).requireView()
        assertEquals("adam, 25", dialog.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        dialog.findViewById<EditText>(R.id.ed_message)!!.setText("Hi Adam")
        Launch.settle(1)
        // A send the server refuses (not for the balance) is shown, and the dialog stays for another try.
        servers.backend.failNext("messages/new")
        // Clears earlier toasts, so the toast read next comes from this send.
        ShadowToast.reset()
        dialog.click(R.id.b_send)
        Launch.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.could_not_send_message), ShadowToast.getTextOfLatestToast())
        // The dialog is still the tabs host's destination, so a retry is possible.
        assertEquals(R.id.sendMessageDialog, shell.tabs.navController.currentDestination?.id)
        Launch.settle(3) // past the button's 500 ms debounce
        dialog.click(R.id.b_send)
        // The chat opens in the main host, not in the tabs.
        Launch.settleUntil { shell.host.navController.currentDestination?.id == R.id.chatFragment }
        // single() shows that the refused send stored nothing and the retry stored one message.
        val sent = servers.backend.messages().single()
        assertEquals(listOf(servers.backend.user("eve@example.com")!!.userId, adam.userId, "Hi Adam"), listOf(sent.from, sent.to, sent.text))
        // The chat's publicId argument is Adam's, so his chat is the one that opened.
        assertEquals(adam.publicId, shell.host.navController.currentBackStackEntry!!.arguments!!.getString("publicId"))
    }
}
