/*
 * Contract that turns a RateScreenProviderParam into an Android Uri.
 */
package app.mapping

import android.net.Uri
import chat.navigation.RateScreenProviderParam

interface UriMapper<T> {
    fun toUri(request: RateScreenProviderParam): Uri
}
