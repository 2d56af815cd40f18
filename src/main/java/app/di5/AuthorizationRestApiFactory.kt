/*
 * Koin definition function that builds AuthorizationRestApi from two Retrofit services held in
 * NetworkDependencies. It ignores the Koin scope and parameters it receives.
 */
package app.di5

import account.remote.AccountApi
import account.remote.AccountRegistrationService
import app.di3.NetworkDependencies
import com.vellazo.dating.chat.to.meet.authorization.repository.api.AuthorizationRestApi

internal class AuthorizationRestApiFactory(val dependencies: NetworkDependencies) :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AuthorizationRestApi> {
    /**
     * Retrofit.create returns a new proxy on each call. Under a single definition this runs once
     * per container, so the services are made once.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, context: org.koin.core.parameter.ParametersHolder): AuthorizationRestApi {
        // AccountApi comes from authRetrofit, and the registration service comes from
        // retrofit.
        return AuthorizationRestApi(
            dependencies.authRetrofit.create(AccountApi::class.java),
            dependencies.retrofit.create(AccountRegistrationService::class.java),
        )
    }
}
