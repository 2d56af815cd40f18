/*
 * Owns a private Koin application whose one module is filled from NetworkDependencies, and
 * resolves ProfileUpdater on demand. The constructor builds the application through
 * DispatchingFunction kind 0 and then creates eager instances. The Koin used for lookups is not
 * this field, though: it is taken from the component returned by Injection.factory.getComponent(),
 * which need not be this object.
 */
package app.di5

import app.di3.Injection
import app.di3.NetworkDependencies
import profile.remote.ProfileUpdater

class AppKoinComponent(
    dependencies: NetworkDependencies
) : KoinHolder, org.koin.core.component.KoinComponent {

    private val koinApplication: org.koin.core.KoinApplication

    init {
        val builder = org.koin.core.KoinApplication.init()
        DispatchingFunction(dependencies, 0).invoke(builder)
        // Eager instances are created only after the module has been registered by the line above.
        builder.createEagerInstances()
        koinApplication = builder
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override val settingsRepository: ProfileUpdater get() {
        val component: Any = this
        // Resolves from the component's own scope when it has one. Otherwise it uses the container
        // reached through getKoin().
        val scopeContext = if (component is org.koin.core.component.KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope
        // A null qualifier and null parameters select the unqualified definition. A binding of
        // another type fails here with ClassCastException.
        return scopeContext.get(ProfileUpdater::class, null, null) as ProfileUpdater
    }

    override fun getKoinApplication(): org.koin.core.KoinApplication {
        return koinApplication
    }

    /**
     * settingsRepository resolves through this Koin, so it reflects the module of whichever
     * component Injection.factory holds.
     */
    override fun getKoin(): org.koin.core.Koin {
        return Injection.factory.getComponent().getKoinApplication().koin
    }
}
