/*
 * Holds the two actions the reminder card sends: Dismiss and Confirm.
 */
package ui.reminder

internal sealed interface ReminderAction {
    object Dismiss : ReminderAction
    object Confirm : ReminderAction
}
