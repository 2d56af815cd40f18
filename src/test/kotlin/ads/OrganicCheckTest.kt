/*
 * Runs isOrganicInstall over six referrers that must count as organic and four that must not. The
 * whole list is compared at once, so a failure shows every verdict.
 */
package ads

import com.fenlavik.tracker.FenlavikTracker
import org.junit.Assert.assertEquals
import org.junit.Test

/** D1 rule: which Play referrers the tracker counts as organic. */
class OrganicCheckTest {

    @Test
    fun organicReferrers() {
        val organic = listOf(null, "", "utm_source=google-play&utm_medium=organic", "utm_medium=organic&utm_source=google",
            "utm_source=not set&utm_medium=not set", "utm_source=not%20set&utm_medium=not%20set")
        // An organic medium is not enough with another source, and a bare source_id/campaign_id
        // pair must count as paid.
        val paid = listOf("utm_source=google-play&utm_medium=cpc", "utm_source=partner&utm_medium=organic",
            "utm_source=not set&utm_medium=organic", "source_id=7&campaign_id=77")
        assertEquals(organic.map { true } + paid.map { false }, (organic + paid).map { FenlavikTracker.isOrganicInstall(it) })
    }
}
