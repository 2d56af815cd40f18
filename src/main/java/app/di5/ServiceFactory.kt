/*
 * Koin definition function that returns NetworkDependencies.apiService unchanged and ignores scope
 * and parameters. Its return type is Any, so callers must cast the result.
 */
package app.di5

import app.di3.NetworkDependencies

class ServiceFactory(val dependencies: NetworkDependencies) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, context: org.koin.core.parameter.ParametersHolder): Any {
        return dependencies.apiService
    }
}
