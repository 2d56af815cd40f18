/*
 * Builds an Android Uri from an authority string and a number string.
 */
package contract

import android.net.Uri

interface UriBuilder {

    fun build(authority: String, number: String): Uri
}
