package app.di6

public interface Callback2 {
    /**
     * onPlacementTriggered receives an interstitial placement, while onCancel carries no result.
     */
    public fun onPlacementTriggered(placement: String)

    public fun onCancel()
}
