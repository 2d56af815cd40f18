/*
 * Creates a Uri for a new temporary file; the prefix and suffix are optional.
 */
package app.core

import android.net.Uri

interface TempUriFactory {
    fun createTempUri(prefix: String? = null, suffix: String? = null): Uri
}
