package app.di10

import org.koin.core.scope.Scope
import parameter.ScopeContext
import app.profile.AppDependencies

class ProfileDependencyProvider(
    val dependencies: AppDependencies,
) : (Scope, ScopeContext) -> Any? {
    /**
     * Returns networkClient from the held dependencies. Scope and context are ignored.
     */
    override fun invoke(scope: Scope, context: ScopeContext): Any? =
        dependencies.networkClient
}
