package search

import hot.Other
import hot.Shell
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** F1: more pages as the user scrolls: at the grid's end the next getusers page (after the first 100) shows below. */
class SearchMorePagesTest : AppTest() {

    @Test
    fun theNextPageShowsAtTheEnd() {
        repeat(102) { Other(servers, "u$it@example.com", 1, 25) }
        val grid = Grid(Shell(app))
        assertTrue(grid.shows("u0, 25"))
        grid.scrollToEnd() // the first page's end: the next page is asked for
        assertTrue(grid.shows("u99, 25"))
        assertFalse("u100, 25" in grid.texts())
        grid.scrollToEnd()
        assertTrue(grid.shows("u100, 25") && grid.shows("u101, 25"))
    }
}
