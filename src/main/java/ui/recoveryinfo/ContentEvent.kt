/*
 * Events raised by the recovery info content; Close is the only one.
 */
package ui.recoveryinfo

internal sealed interface ContentEvent {
    object Close : ContentEvent
}
