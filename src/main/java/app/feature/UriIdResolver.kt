/*
 * Contract that reads a non-null String id out of a given Uri.
 */
package app.feature

import android.net.Uri

interface UriIdResolver {
    fun getIdFromUri(uri: Uri): String
}
