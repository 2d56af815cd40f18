/*
 * Builds and parses chat deep links keyed by a public id. buildLink puts the id in the id query
 * parameter, and parseDeepLink reads it back. When an id is present, parseDeepLink turns it into
 * three steps: return to root, open Menu2, then navigate to the chat screen directions mapped from
 * the id.
 */
package app.chat.deeplink

import android.net.Uri
import chat.navigation.ChatScreenAction
import chat.navigation.ChatScreenProviderParam
import app.mapping.RequestMapper

class ChatDeepLinkHandler(
    private val chatScreenProvider: RequestMapper<ChatScreenProviderParam>
) : DeepLinkHandler(), ChatLinkBuilder  {

    override fun buildLink(publicId: String): String {
        return "https://m.app.example/chat?id=$publicId"
    }

    override fun parseDeepLink(link: String): List<ChatScreenAction> {
        val uri = Uri.parse(link)
        val publicId = uri.getQueryParameter("id")

        // A missing or empty id yields an empty list, so callers get no navigation actions.
        return if (!publicId.isNullOrEmpty()) {
            listOf(
                ChatScreenAction.BackToRoot,
                ChatScreenAction.Menu2(),
                ChatScreenAction.Destination(
                    navDirections = chatScreenProvider.mapRequest(
                        ChatScreenProviderParam(publicId)
                    )
                )
            )
        } else {
            emptyList()
        }
    }
}
