package adtracking

/** Records that an ad placement was reached (PlacementAdTracker forwards it to the ad manager). */
interface PlacementTracker {
    fun trackPlacement(placement: String)
}
