/*
 * Base for chat deep link handlers. matchesChatLink compares a link's scheme, host and prefix
 * against the fixed chat base URL, and subclasses turn matched links into actions through
 * parseDeepLink.
 */
package app.chat.deeplink

import android.net.Uri
import chat.navigation.ChatScreenAction

abstract class DeepLinkHandler {
    private val baseUri = Uri.parse("https://m.app.example/chat")

    fun matchesChatLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return uri.scheme == baseUri.scheme &&
                uri.host == baseUri.host &&
                uri.toString().startsWith(baseUri.toString())
    }

    abstract fun parseDeepLink(link: String): List<ChatScreenAction>
}
