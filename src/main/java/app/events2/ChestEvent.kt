/*
 * Defines chest events as a sealed hierarchy, with Idle as a singleton case.
 */
package app.events2

sealed class ChestEvent {
	object Idle : ChestEvent()
}
