package hot

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.match.presentation.MatchFragment
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest
import start.Launch

/** H2: liking a man who liked Eve first opens the match screen for him; close goes back to the cards, chat now opens the chat. */
class MatchTest : AppTest() {

    @Test
    fun aMutualLikeOpensTheMatchScreen() {
        val adam = Other(servers, "adam@example.com", 1, 25)
        val bob = Other(servers, "bob@example.com", 1, 40)
        val shell = Shell(app)
        val eve = servers.backend.user("eve@example.com")!!
        adam.like(eve.publicId)
        bob.like(eve.publicId)
        // The top card of the Hot screen shown now (the match screen opens over the tabs: back, the view is a new one).
        fun top() = (runCatching { shell.tab }.getOrNull() as? HotFragment)?.view?.findViewById<CardStackView>(R.id.card_stack_view)
            ?.let { it.findViewHolderForAdapterPosition((it.layoutManager as CardStackLayoutManager).topPosition)?.itemView }
        fun match() = shell.host.childFragmentManager.fragments.lastOrNull() as? MatchFragment
        fun likeAndMatch(name: String, publicId: String): MatchFragment {
            Launch.settleUntil { top()?.findViewById<android.widget.TextView>(R.id.tv_name)?.text?.startsWith(name) == true }
            top()!!.click(R.id.sb_like)
            Launch.settleUntil { match()?.view != null }
            assertEquals(R.id.matchFragment, shell.host.navController.currentDestination?.id)
            assertEquals(publicId, shell.host.navController.currentBackStackEntry!!.arguments!!.getString("publicId"))
            return match()!!
        }
        // Adam: the match screen for him; close leaves it for the cards.
        likeAndMatch("adam", adam.user.publicId).requireView().click(R.id.iv_close)
        Launch.settleUntil { top() != null }
        assertEquals(R.id.hotFragment, shell.tabs.navController.currentDestination?.id)
        // Bob: chat now opens the chat with him.
        likeAndMatch("bob", bob.user.publicId).requireView().click(R.id.b_chat)
        Launch.settleUntil { shell.host.navController.currentDestination?.id == R.id.chatFragment }
        assertEquals(bob.user.publicId, shell.host.navController.currentBackStackEntry!!.arguments!!.getString("publicId"))
    }
}
