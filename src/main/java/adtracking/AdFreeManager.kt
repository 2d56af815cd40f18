package adtracking

/**
 * Tells whether the user is in an ad-free period; interstitials are skipped then.
 */
interface AdFreeManager {
    fun isAdFree(): Boolean
}
