/*
 * The untyped argument is cast separately in each branch, so it must be TokenModuleDependencies
 * for action 0 and a Throwable for any other action.
 */
package app.tokenfeature

import ads.ComponentFactory
import dagger.internal.DoubleCheck
import logging.ErrorLogger
import app.tokenfeature.di.TokenComponentImpl

// actionId 0 builds the token component, any other id logs a failed token send
class TokenInitializer(@JvmField val actionId: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (actionId) {
        0 -> {
            val deps = arg as TokenModuleDependencies
            val component = TokenComponentImpl()
            val routerProvider = TokenComponentImpl.RouterProvider(deps)
            val analyticsProvider = TokenComponentImpl.AnalyticsProvider(deps)
            // Router and analytics providers built over the dependencies feed a ComponentFactory,
            // and DoubleCheck wraps it so that the component's provider yields a single instance.
            component.provider = DoubleCheck.provider(ComponentFactory(routerProvider, analyticsProvider, 0))
            component
        }
        else -> {
            ErrorLogger.error(arg as Throwable, "Couldn't send token")
            Unit
        }
    }
}
