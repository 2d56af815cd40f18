/*
 * Dagger factory that builds a DeepLinks object whose only entry is the chat deep link handler.
 */
package deeplink.di

import app.chat.deeplink.ChatDeepLinkHandler
import app.deeplink2.DeepLinks
import dagger.internal.Factory
import dagger.internal.Provider

class DeepLinkProvider(
	private val chatDeepLinkHandlerProvider: Provider<ChatDeepLinkHandler>,
) : Factory<DeepLinks> {
	override fun get(): DeepLinks {
		// Every get() asks the provider again and wraps the result in a new one-element set, so
		// nothing is cached in this class.
		val chatDeepLink: ChatDeepLinkHandler = chatDeepLinkHandlerProvider.get()
		return DeepLinks(setOf(chatDeepLink))
	}
}
