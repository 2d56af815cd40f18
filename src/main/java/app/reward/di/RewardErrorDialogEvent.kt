/*
 * The closed set of actions the reward error dialog reports: dismiss or retry.
 */
package app.reward.di

sealed interface RewardErrorDialogEvent {
    object DismissEvent : RewardErrorDialogEvent

    object RetryEvent : RewardErrorDialogEvent
}
