package hot

import android.view.View
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import start.AppTest
import start.Launch

/** H1: from a Hot card and the Hot header, each button opens the screen its name says, for the card's user. */
class HotNavigationTest : AppTest() {

    @Test
    fun buttonsLeadWhereTheirNamesSay() {
        val adam = Other(servers, "adam@example.com", 1, 25).user
        val shell = Shell(app)
        // The Hot screen's view and its top card, as shown now (back from a screen, the view is a new one).
        fun hot(): View {
            Launch.settleUntil { (shell.at(R.id.hotFragment) != null && shell.tab is HotFragment) && (shell.tab as HotFragment).view?.findViewById<CardStackView>(R.id.card_stack_view)?.childCount ?: 0 > 0 }
            return (shell.tab as HotFragment).requireView()
        }
        fun card() = hot().findViewById<CardStackView>(R.id.card_stack_view)!!.findViewHolderForAdapterPosition(0)!!.itemView
        fun opens(destination: Int, publicId: String?, tap: () -> Unit) {
            tap()
            Launch.settleUntil { shell.at(destination) != null }
            val nav = shell.at(destination)
            assertNotNull("${app.resources.getResourceEntryName(destination)} is not shown", nav)
            if (publicId != null) assertEquals(publicId, nav!!.currentBackStackEntry!!.arguments!!.getString("publicId"))
            nav!!.popBackStack() // back to the cards (the screen's own back is its area's job)
            Launch.settle(2)
        }
        opens(R.id.profileFragment, adam.publicId) { card().performClick() }
        opens(R.id.chatFragment, adam.publicId) { card().click(R.id.sb_chat) }
        opens(R.id.complaintFragment, adam.publicId) { card().click(R.id.ib_menu) }
        opens(R.id.shopFragment, null) { hot().findViewById<View>(R.id.mv_money)!!.click(R.id.ib_add) }
        opens(R.id.notificationsFragment, null) { hot().findViewById<View>(R.id.toolbar)!!.click(R.id.notification_action) }
        opens(R.id.userFragment, null) { hot().click(R.id.iv_avatar) }
    }
}
