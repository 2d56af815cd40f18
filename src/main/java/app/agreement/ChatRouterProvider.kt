package app.agreement

import agreement.AgreementStatus
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the agreement repository over the agreement status.
 */
class ChatRouterProvider(
    private val statusProvider: Provider<AgreementStatus>,
) : Factory<AgreementRepository> {
    override fun get(): AgreementRepository = AgreementRepositoryImpl(statusProvider.get())
}
