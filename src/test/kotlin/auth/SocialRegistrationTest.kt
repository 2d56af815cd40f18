package auth

import android.widget.AutoCompleteTextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest

/** A4: a social account the server does not know (FBU_001) registers: gender -> age -> Api.svc/RegisterByToken -> the tabs. */
class SocialRegistrationTest : AppTest() {

    @Test
    fun anUnknownGoogleUserRegisters() {
        val s = AuthScreens(app).start()
        s.click(R.id.b_google)
        s.answerGoogle("sue@example.com")
        s.waitFor(R.id.genderFragment)
        s.click(R.id.cb_woman)
        s.waitFor(R.id.ageFragment)
        val ages = s.view<AutoCompleteTextView>(R.id.actv_age)
        // The age list starts at 18, so row 7 is 25 (18 + 7).
        ages.onItemClickListener.onItemClick(null, ages, 7, 0) // "25"
        s.click(R.id.b_next)
        AuthScreens.mainTabs(app, s.handedOver())
        val user = servers.backend.user("sue@example.com")!!
        assertEquals(25, user.age)
        assertEquals(2, user.gender) // female
    }
}
