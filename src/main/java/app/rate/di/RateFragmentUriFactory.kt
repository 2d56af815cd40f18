/*
 * Maps rate screen parameters to one fixed navigation URI, adding nothing from the parameters.
 */
package app.rate.di

import android.net.Uri
import app.mapping.UriMapper
import chat.navigation.RateScreenProviderParam

class RateFragmentUriFactory : UriMapper<RateScreenProviderParam> {
    override fun toUri(params: RateScreenProviderParam): Uri = Uri.parse("https://direction/toRateFragment")
        .buildUpon()
        .build()
}
