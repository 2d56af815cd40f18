/*
 * A cache that can be touched and checked for freshness.
 */
package app.cache2

interface TimedCache: Cache{
    fun touch()
    fun isFresh(): Boolean
}
