/*
 * Marks a cache whose stored state can be dropped on demand.
 */
package app.cache2

interface Cache {
    fun invalidate()
}
