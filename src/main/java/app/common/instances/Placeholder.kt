/*
 * An empty singleton object with no state or members of its own.
 */
package app.common.instances

object Placeholder
