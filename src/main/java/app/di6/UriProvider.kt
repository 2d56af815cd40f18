/*
 * Functional interface that supplies a Uri, so a lambda can implement it.
 */
package app.di6

import android.net.Uri

public fun interface UriProvider {
    public fun getUri(): Uri
}
