package ads

/**
 * The interstitial shown when the app comes back from the background (TrayAdManagerImpl).
 */
interface TrayAdManager {
    fun enableTrayAd()

    fun suppressNextStart()

    fun release()
}
