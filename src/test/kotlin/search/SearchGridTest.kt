/*
 * Checks where each grid cell's buttons lead. opens taps, waits for the destination in either
 * host, checks its publicId, pops it and reselects the Search tab, so each tap starts from the
 * grid.
 */
package search

import com.google.gson.JsonObject
import com.vellazo.dating.chat.to.meet.R
import hot.Other
import hot.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/** F1: the Search grid from getusers; a cell's chat, like (a mutual like opens the match) and the e-mail-confirm card. */
class SearchGridTest : AppTest() {

    @Test
    fun cellsLeadWhereTheirButtonsSay() {
        // E-mail confirmation is enabled in the front params before the shell starts, for the card
        // opened last.
        servers.backend.setFrontParams(JsonObject().apply { addProperty("emailConfirmEnabled", true) })
        val adam = Other(servers, "adam@example.com", 1, 25).user
        val bobby = Other(servers, "bob@example.com", 1, 40)
        val shell = Shell(app)
        val eve = servers.backend.user("eve@example.com")!!
        // Bob likes Eve before the grid loads, so her like of him is mutual and opens the match,
        // while her like of adam stays on Search.
        bobby.like(eve.publicId)
        val grid = Grid(shell)
        assertTrue(grid.shows("adam, 25") && grid.shows("bob, 40"))
        fun opens(destination: Int, publicId: String?, tap: () -> Unit) {
            tap()
            Launch.settleUntil { grid.at(destination) != null }
            val nav = grid.at(destination)
            assertNotNull("${app.resources.getResourceEntryName(destination)} is not shown", nav)
            if (publicId != null) assertEquals(publicId, nav!!.currentBackStackEntry!!.arguments!!.getString("publicId"))
            nav!!.popBackStack()
            grid.reopen()
        }
        opens(R.id.chatFragment, adam.publicId) { grid.chat("adam, 25") }
        grid.like("adam, 25")
        Launch.settleUntil { adam.userId in eve.iLike }
        assertTrue(adam.userId in eve.iLike)
        assertEquals(R.id.searchFragment, shell.tabs.navController.currentDestination?.id)
        opens(R.id.matchFragment, bobby.user.publicId) { grid.like("bob, 40") }
        // No publicId is checked here because the card opened is not a user's.
        opens(R.id.velmeZoFragment, null) { grid.open(app.getString(R.string.get_free_coins)) }
    }
}
