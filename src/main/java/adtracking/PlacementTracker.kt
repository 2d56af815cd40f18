package adtracking

/**
 * Counts the triggers of each ad placement (the ad reaction manager), under the name the ad wiring
 * uses.
 */
typealias PlacementTracker = adreaction.AdReactionManager
