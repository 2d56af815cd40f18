/*
 * A fun interface, so a lambda can implement this mapping from a string key to navigation
 * directions.
 */
package di

import app.navigation4.ToChatFragmentFromMatchFragmentDirections

fun interface ProfileLookupByKey {
    fun getByKey(key: String): ToChatFragmentFromMatchFragmentDirections
}
