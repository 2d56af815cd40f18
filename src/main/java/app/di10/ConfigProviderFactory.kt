/*
 * Exposes the config provider held by an AppDependencies instance as a Koin definition, ignoring
 * scope and parameters.
 */
package app.di10

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.AppDependencies

class ConfigProviderFactory(
    val dependencies: AppDependencies,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, context: ParametersHolder): Any? =
        dependencies.configProvider
}
