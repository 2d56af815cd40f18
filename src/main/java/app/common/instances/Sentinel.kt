/*
 * Declares a memberless singleton whose single instance is unique by identity.
 */
package app.common.instances

object Sentinel
