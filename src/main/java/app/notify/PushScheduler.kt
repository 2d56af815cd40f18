/*
 * Contract for starting and stopping recurring push scheduling.
 */
package app.notify

interface PushScheduler {
    fun schedule()
    fun release()
}
