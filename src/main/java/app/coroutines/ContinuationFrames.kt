/*
 * A top-level helper that takes a continuation of any type and returns Unit.
 */
package app.coroutines

import kotlin.coroutines.Continuation

fun assertFrame(frame: Continuation<*>): Unit {
}
