/*
 * Walks a complaint from the menu button through the report, parent reason, child reason,
 * own-words and result pages, then checks the one report the backend stored. Before each click the
 * test waits until the next fragment's view is shown. Fragments are searched for across every
 * nested fragment manager. The own-words page keeps send disabled for a five-character text and
 * enables it for a longer one.
 */
package notifications

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.presentation.ComplaintFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.result.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * N4: a complaint from a hot card: report page -> block and complain -> parent reason -> child reason ->
 * own words (refused under six characters) -> result page -> OK; the report reaches the server.
 */
class ComplaintTest : AppTest() {

    @Test
    fun aComplaintWithOwnWordsReachesTheServer() {
        AppNetwork(app).signUp("eve@example.com")
        val bob = OtherUser(servers, "bob@example.com")
        val main = openTabs(app)
        Launch.settleUntil { main.findViewById<View>(R.id.ib_menu)?.isShown == true }
        main.findViewById<View>(R.id.ib_menu)!!.performClick()

        // The helper waits until the fragment's view is shown and then looks it up again, so it
        // returns the instance that is visible now.
        fun <T : Fragment> shown(find: () -> T?): View {
            Launch.settleUntil { find()?.view?.isShown == true }
            return find()!!.requireView()
        }
        shown { main.find<ReportFragment>() }.findViewById<View>(R.id.b_block_and_complain)!!.performClick()
        // The helper waits until the list has more than i laid-out children, so getChildAt(i) is
        // not null. Index 1 is the second row.
        fun View.row(i: Int) = findViewById<RecyclerView>(R.id.rv_reasons)!!.let { rv -> Launch.settleUntil { rv.childCount > i }; rv.getChildAt(i) }
        shown { main.find<ParentReasonsFragment>() }.row(1).performClick() // CONTENT
        val child = shown { main.find<ChildReasonsFragment>() }
        assertEquals(app.getString(R.string.reason_parent_content), child.findViewById<TextView>(R.id.tv_label)!!.text.toString())
        child.row(2).performClick() // other: own words
        val custom = shown { main.find<CustomReasonFragment>() }
        val send = custom.findViewById<View>(R.id.b_send)!!
        custom.findViewById<EditText>(R.id.tiet_reason)!!.setText("Spam!") // five characters
        // A single settle step lets the text change be handled before the disabled check. A
        // condition wait on "disabled" could pass before the text was processed.
        Launch.settle(1)
        assertFalse(send.isEnabled)
        custom.findViewById<EditText>(R.id.tiet_reason)!!.setText("Nude photos")
        Launch.settleUntil { send.isEnabled }
        assertTrue(send.isEnabled)
        send.performClick()

        shown { main.find<ResultFragment>() }.findViewById<View>(R.id.b_ok)!!.performClick()
        // The flow counts as finished when no ComplaintFragment is left in any fragment manager.
        Launch.settleUntil { main.find<ComplaintFragment>() == null }
        assertNull(main.find<ComplaintFragment>())
        // single() fails the test if the backend received no report or more than one.
        val report = servers.backend.reports().single()
        // The reporter is matched by internal userId, while the reported user is matched by public
        // id.
        assertEquals(listOf(servers.backend.user("eve@example.com")!!.userId, bob.publicId, 29, "Nude photos"),
            listOf(report.from, report.publicId, report.reportType, report.message))
    }
}
