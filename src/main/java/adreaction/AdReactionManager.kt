package adreaction

/**
 * Counts the triggers of each ad placement and shows the interstitial once its threshold is
 * reached (AdReactionManagerImpl).
 */
interface AdReactionManager {
    fun onPlacementTriggered(placement: String)

    /** The same, under the name the main shell's back handling (BackPressCallback) calls. */
    fun show(placement: String) = onPlacementTriggered(placement)
}
