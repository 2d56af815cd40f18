/*
 * Functional interface mapping an Android Uri to a string, so a lambda can implement it.
 */
package contract

import android.net.Uri

fun interface UriResolver {
    fun resolve(uri: Uri): String
}
