/*
 * Supplies the DeepLinkDependencies contract from a DeepLinkFeatures. The chat handler and the
 * DeepLinks object are each made once per component and then shared. The parser and the open use
 * case are built anew on each call, over that shared DeepLinks.
 */
package deeplink.di

import app.chat.deeplink.ChatDeepLinkHandler
import app.deeplink.DeepLinkParserImpl
import app.deeplink2.DeepLinks
import com.vellazo.dating.chat.to.meet.domain.deeplink.data.converter.DeepLinkConverterImpl
import com.vellazo.dating.chat.to.meet.domain.deeplink.domain.usecase.OpenDeepLinkUseCaseImpl
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The deep-link component built from DeepLinkFeatures: the chat link handler, the parser of
 * incoming intents and the use case that turns a link into screens.
 */
class DaggerDeepLinkFeaturesComponent private constructor(
    private val deepLinkFeatures: DeepLinkFeatures,
) : DeepLinkDependencies {

    /**
     * DoubleCheck memoizes, so the handler is built on first use and the same one is returned
     * afterwards. A null from getDeepLinkResults throws NullPointerException.
     */
    private val chatDeepLinkHandlerProvider: Provider<ChatDeepLinkHandler> = DoubleCheck.provider(
        Provider {
            ChatDeepLinkHandler(Preconditions.checkNotNullFromComponent(deepLinkFeatures.getDeepLinkResults()))
        }
    )

    /**
     * Also memoized. It is handed the same handler provider that getChatDeepLink reads.
     */
    private val deepLinksProvider: Provider<DeepLinks> =
        DoubleCheck.provider(DeepLinkProvider(chatDeepLinkHandlerProvider))

    override fun getChatDeepLink(): ChatDeepLinkHandler = chatDeepLinkHandlerProvider.get()

    override fun getDeepLinkRepository(): DeepLinkParserImpl = DeepLinkParserImpl(deepLinksProvider.get())

    override fun getOpenDeepLinkUseCase(): OpenDeepLinkUseCaseImpl = OpenDeepLinkUseCaseImpl(
        DeepLinkConverterImpl(deepLinksProvider.get()),
        Preconditions.checkNotNullFromComponent(deepLinkFeatures.getDeepLinkHandler()),
    )

    /**
     * Implements the function type so it can be passed wherever a (DeepLinkFeatures) ->
     * DeepLinkDependencies is expected. create rejects a null argument before building the
     * component.
     */
    class Factory : (DeepLinkFeatures) -> DeepLinkDependencies {
        fun create(deepLinkFeatures: DeepLinkFeatures): DeepLinkDependencies =
            DaggerDeepLinkFeaturesComponent(Preconditions.checkNotNull(deepLinkFeatures))

        override fun invoke(deepLinkFeatures: DeepLinkFeatures): DeepLinkDependencies = create(deepLinkFeatures)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
