/*
 * Single-method contract mapping an Android Uri to a String.
 */
package app.di6

import android.net.Uri

interface UriMapper {
    fun map(uri: Uri): String
}
