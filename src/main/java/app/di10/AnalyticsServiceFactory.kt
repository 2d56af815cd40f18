/*
 * Koin definition that wraps the scope's item list provider in a new age verification use case on
 * every call; parameters are unused.
 */
package app.di10

import app.domain.contracts.ItemListProvider
import app.usecase.ages.AgeVerificationUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AnalyticsServiceFactory : (Scope, ParametersHolder) -> AgeVerificationUseCase {
    override fun invoke(scope: Scope, context: ParametersHolder): AgeVerificationUseCase =
        AgeVerificationUseCase(scope.get(ItemListProvider::class, null, null))
}
