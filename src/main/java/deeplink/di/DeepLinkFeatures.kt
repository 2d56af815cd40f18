/*
 * Exposes the deep link feature's outputs, a ScreenChannelSource and a RequestMapper over
 * ChatScreenProviderParam, on top of BaseNetworkComponent.
 */
package deeplink.di

import app.component.BaseNetworkComponent
import app.mapping.RequestMapper
import app.navigation3.ScreenChannelSource
import chat.navigation.ChatScreenProviderParam

interface DeepLinkFeatures : BaseNetworkComponent {
	fun getDeepLinkHandler(): ScreenChannelSource
	fun getDeepLinkResults(): RequestMapper<ChatScreenProviderParam>
}
