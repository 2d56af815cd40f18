package app.deeplink2

import app.chat.deeplink.DeepLinkHandler

/**
 * Keeps the handler set exactly as given.
 */
class DeepLinks(deepLinks: Set<DeepLinkHandler>) {
    val deepLinks: Set<DeepLinkHandler> = deepLinks
}
