package ads

/**
 * The interstitial shown once at start-up (StartUpAdManagerImpl).
 */
interface StartUpAdManager {
    fun enableStartUpAd()

    fun showStartUp()
}
