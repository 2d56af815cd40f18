package notifications

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.rate.di.RateFragmentUriFactory
import auth.ComposeNodes
import chat.navigation.RateScreenProviderParam
import com.google.android.play.core.review.testing.FakeReviewManager
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * N5: the rate screen, opened by its link as the chat opens it (the screen channel): fewer than five stars
 * close it; five stars ask Play for the in-app review (Play's answer here: no Play Store, shown as an error; with a
 * review flow, its end closes the screen).
 */
class RateTest : AppTest() {

    @Test
    fun fiveStarsAskForTheReviewFewerClose() {
        AppNetwork(app).signUp("eve@example.com")
        val main = openTabs(app) as MainActivity
        val nav = mainNav(main)
        fun open(): RateFragment {
            main.navigationManager.openUri(RateFragmentUriFactory().toUri(RateScreenProviderParam))
            Launch.settleUntil { main.find<RateFragment>()?.view != null }
            assertEquals(R.id.rateFragment, nav.currentDestination?.id)
            return main.find<RateFragment>()!!
        }
        // The star row, once laid out: five clickable stars beside the close button (a Button).
        fun stars(rate: RateFragment) = ComposeNodes.laidOut(rate.requireView())
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null }
        fun star(rate: RateFragment, index: Int): SemanticsNode {
            Launch.settleUntil { stars(rate).size == 5 }
            return stars(rate).also { assertEquals(5, it.size) }[index]
        }
        ComposeNodes.click(star(open(), 2)) // the third star
        Launch.settleUntil { nav.currentDestination?.id != R.id.rateFragment }
        assertNotEquals(R.id.rateFragment, nav.currentDestination?.id)

        // The fifth star asks Play's review manager for the review flow; with no Play Store here it answers with
        // an error, which the screen shows (it stays open).
        val rate = open()
        ShadowToast.reset()
        ComposeNodes.click(star(rate, 4))
        assertEquals(4, rate.viewModel.state.value.rating) // all five stars filled
        Launch.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.rateFragment, nav.currentDestination?.id)

        // With a review flow at hand (Play's own test manager in place of the store), its end closes the screen.
        nav.popBackStack()
        Launch.settleUntil { main.find<RateFragment>() == null }
        val reviewed = open()
        reviewed.javaClass.getDeclaredField("reviewManager\$delegate").apply { isAccessible = true }
            .set(reviewed, lazyOf(FakeReviewManager(app)))
        ComposeNodes.click(star(reviewed, 4))
        Launch.settleUntil { nav.currentDestination?.id != R.id.rateFragment }
        assertNotEquals(R.id.rateFragment, nav.currentDestination?.id)
    }
}
