package app.di10

import org.koin.core.scope.Scope
import parameter.ScopeContext
import app.profile.AppDependencies

class ConfigProviderFactory(
    val dependencies: AppDependencies,
) : (Scope, ScopeContext) -> Any? {
    /**
     * Reads configProvider on each call. Scope and context play no part.
     */
    override fun invoke(scope: Scope, context: ScopeContext): Any? =
        dependencies.configProvider
}
