package start

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** S3/C6: a chat link opens the manifest's activity for it, which shows that chat over the tabs. */
class DeepLinkTest : AppTest() {

    @Test
    fun aChatLinkOpensThatChat() {
        AppNetwork(app).signUp("bob@example.com")
        AppNetwork(app).signUp("eve@example.com") // the user of this device
        val bob = servers.backend.user("bob@example.com")!!
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.app.example/chat?id=${bob.publicId}"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val handler = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        val main = Launch.start(link.setClassName(handler.packageName, handler.name)).get() as FragmentActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        Launch.settleUntil { host.navController.currentDestination?.id == R.id.chatFragment }
        // The message tells a closed start (lost session, failed start-up) from a link that was not followed.
        assertEquals("closing ${main.isFinishing}, session ${(app as App).sessionManager.premiumFlow().value}",
            R.id.chatFragment, host.navController.currentDestination?.id)
        assertEquals(bob.publicId, host.navController.currentBackStackEntry?.arguments?.getString("publicId"))
    }
}
