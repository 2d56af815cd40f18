package search

import hot.Other
import hot.Shell
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import auth.ComposeNodes

/** F1: a failed getusers shows the error view instead of the grid; its retry loads the grid. */
class SearchRetryTest : AppTest() {

    @Test
    fun retryLoadsTheGrid() {
        Other(servers, "adam@example.com", 1, 25)
        servers.backend.failNext("getusers")
        val grid = Grid(Shell(app))
        assertTrue(grid.shows("Try Again"))
        assertFalse("adam, 25" in grid.texts())
        ComposeNodes.click(grid.button("Try Again"))
        assertTrue(grid.shows("adam, 25"))
        assertFalse("Try Again" in grid.texts())
    }
}
