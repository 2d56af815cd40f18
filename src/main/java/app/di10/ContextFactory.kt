package app.di10

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.AppDependencies

class ContextFactory(
    val dependencies: AppDependencies,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Returns context (the application context) from the held dependencies. Scope and context are ignored.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): Any? =
        dependencies.context
}
