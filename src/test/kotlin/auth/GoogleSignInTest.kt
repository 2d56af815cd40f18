package auth

import com.vellazo.dating.chat.to.meet.R
import org.junit.Test
import start.AppNetwork
import start.AppTest

/** A2: Google sign-in: the sign-in intent's result -> the Firebase Auth stand-in -> Api.svc/LoginByToken -> the tabs. */
class GoogleSignInTest : AppTest() {

    @Test
    fun aUserSignsInWithGoogle() {
        AppNetwork(app).signUp("gus@example.com")
        val s = AuthScreens(app).start()
        s.click(R.id.b_google)
        s.answerGoogle("gus@example.com")
        AuthScreens.mainTabs(app, s.handedOver())
    }
}
