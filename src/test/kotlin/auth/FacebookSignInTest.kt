package auth

import com.vellazo.dating.chat.to.meet.R
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppNetwork
import start.AppTest

/** A3: Facebook sign-in: the login result -> the account's e-mail (Graph) -> Firebase -> Api.svc/LoginByToken -> the tabs. */
@Config(shadows = [FacebookGraphStandIn::class], instrumentedPackages = ["com.facebook"])
class FacebookSignInTest : AppTest() {

    @Test
    fun aUserSignsInWithFacebook() {
        AppNetwork(app).signUp("fay@example.com")
        val s = AuthScreens(app).start()
        s.click(R.id.b_facebook)
        s.answerFacebook("fay@example.com")
        AuthScreens.mainTabs(app, s.handedOver())
    }
}
