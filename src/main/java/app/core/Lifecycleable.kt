/*
 * Contract for objects that have a start call and a release call.
 */
package app.core

interface Lifecycleable {
    fun start()
    fun release()
}
