/*
 * Builds deep link data from an Intent by reading its message id extra and taking its data string
 * as the link only when a registered handler accepts it as a chat link.
 */
package app.deeplink

import android.content.Intent
import app.deeplink2.DeepLinkData
import app.deeplink2.DeepLinks

class DeepLinkParserImpl(
    private val deepLinks: DeepLinks
) : DeepLinkParser {

    /**
     * A failed match only nulls link, so the result can still succeed with messageId set.
     */
    override fun parse(intent: Intent): Result<DeepLinkData> {
        return runCatching {
            DeepLinkData(
                link = matchDeepLink(intent).getOrNull(),
                messageId = intent.getStringExtra("google.message_id"),
            )
        }
    }

    fun matchDeepLink(intent: Intent): Result<String> {
        return runCatching {
            // A null data string and a string that no handler matches both fail the Result. On a
            // match the original string is returned, not the handler.
            val link = intent.dataString ?: throw IllegalStateException("Can't parse intent: $intent")

            val deepLink = deepLinks.deepLinks.find { deepLinkHandler ->
                deepLinkHandler.matchesChatLink(link)
            }

            if (deepLink == null) {
                throw IllegalStateException("$link isn't deep link")
            } else {
                link
            }
        }
    }
}
