/*
 * An empty singleton that serves as the receiver for the instance extension property.
 */
package app.extensions

object ExtensionReceiver
