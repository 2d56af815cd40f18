/*
 * Declares what deep link handling needs from the app component: a ChatDeepLinkHandler, a
 * DeepLinkParserImpl and an OpenDeepLinkUseCaseImpl, each returned as its concrete type.
 */
package deeplink.di

import app.chat.deeplink.ChatDeepLinkHandler
import app.component.BaseComponent
import app.deeplink.DeepLinkParserImpl
import com.vellazo.dating.chat.to.meet.domain.deeplink.domain.usecase.OpenDeepLinkUseCaseImpl

interface DeepLinkDependencies : BaseComponent {
    fun getChatDeepLink(): ChatDeepLinkHandler
    fun getDeepLinkRepository(): DeepLinkParserImpl
    fun getOpenDeepLinkUseCase(): OpenDeepLinkUseCaseImpl
}
