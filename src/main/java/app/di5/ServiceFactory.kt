package app.di5

import app.di3.NetworkDependencies

/**
 * Ignores scope and parameters and returns the dependencies' API service unchanged.
 */
class ServiceFactory(val dependencies: NetworkDependencies) : Function2<org.koin.core.scope.a_2, fr.a_2, Any> {
    override fun invoke(scope: org.koin.core.scope.a_2, context: fr.a_2): Any {
        return dependencies.getApiService()
    }
}
