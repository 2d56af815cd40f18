/*
 * Events for the dialog host; RecoveryInfoViewModel emits Dismiss on Close.
 */
package ui.recoveryinfo

sealed interface DialogEvent {
    object Dismiss : DialogEvent
}
