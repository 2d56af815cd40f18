/*
 * Checks the welcome page's links and buttons. Each policy link starts a view intent for its page,
 * and the sign-up button opens the gender step. Back returns from there to the social page, and
 * the login link opens the login page.
 */
package auth

import android.content.Intent
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** A1: the welcome page leads to the gender step and to the login page; its policy links open their pages. */
class WelcomeTest : AppTest() {

    @Test
    fun theWelcomePageLeadsWhereItsButtonsSay() {
        val screens = AuthScreens(app).start()
        for ((link, url) in listOf("Terms of Use" to "#terms", "Privacy Policy" to "#privacy", "Cookie Policy" to "#cookies")) {
            screens.clickLink(R.id.tv_policy, link)
            // nextStartedActivity takes the intent off the queue, so each pass of the loop sees
            // only the link just clicked.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://app.example/$url", opened.dataString)
        }
        screens.click(R.id.b_sign_up)
        screens.waitFor(R.id.genderFragment)
        // Back from the gender step must land on the social page, where the welcome buttons live.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.waitFor(R.id.socialFragment)
        screens.click(R.id.tv_already_have_account)
        screens.waitFor(R.id.loginFragment)
    }
}
