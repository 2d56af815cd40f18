/*
 * Returns the agreement repository from a provider assigned after construction, and adapts the
 * context from ChatDependencies into a Provider.
 */
package app.chat.di3

import android.content.Context
import app.agreement.AgreementRepository
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The component ChatMappingFunction builds: it hands out the agreement repository.
 */
class ChatComponentBuilder : ChatComponent {
    /**
     * Must be assigned before agreementRepository() is called; each call asks the provider again.
     */
    lateinit var chatRouterProvider: Provider<AgreementRepository>

    override fun agreementRepository(): AgreementRepository = chatRouterProvider.get()

    class ContextProvider(private val dependencies: ChatDependencies) : Provider<Context> {
        override fun get(): Context = Preconditions.checkNotNullFromComponent(dependencies.context)
    }
}
