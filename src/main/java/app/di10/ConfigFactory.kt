package app.di10

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.AppDependencies

class ConfigFactory(
    val dependencies: AppDependencies,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Returns navigation (the intent provider) from the held dependencies. Scope and context are ignored.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): Any? =
        dependencies.navigation
}
