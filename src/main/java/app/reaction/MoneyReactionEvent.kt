package app.reaction

/**
 * Sent by MoneyReactionManager each time the reaction count reaches its limit; MainViewModel grants
 * the coin for it.
 */
sealed interface MoneyReactionEvent {
    data object Reward : MoneyReactionEvent
}
