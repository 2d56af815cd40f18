/*
 * Turns a URL into a list of screens by handing it to the first registered handler that matches
 * it.
 */
package com.vellazo.dating.chat.to.meet.domain.deeplink.data.converter

import converter.DeepLinkConverter
import app.deeplink2.DeepLinks
import chat.navigation.DeepLinkScreen

class DeepLinkConverterImpl(
    private val allDeepLinks: DeepLinks
) : DeepLinkConverter {

    override suspend fun unpackScreens(url: String): List<DeepLinkScreen> {
        // If no handler matches, the result is an empty list.
        return allDeepLinks.deepLinks.find { deepLinkHandler ->
            deepLinkHandler.matchesChatLink(url)
        }?.parseDeepLink(url) ?: emptyList()
    }
}
