package app.flags

/**
 * Switches for whole features. enabled: reactions (likes/dislikes) count toward the money-reaction
 * reward (MoneyReactionManager); on, as the money-reaction progress and reward are shown app-wide.
 * matchRewardEnabled: starting a chat from the match screen grants the match reward its button shows.
 */
object FeatureFlags {
    val enabled: Boolean = true
    val matchRewardEnabled: Boolean = true
}
