package app.di5

import app.di3.Injection
import app.di3.NetworkDependencies
import profile.remote.ProfileUpdater

class AppKoinComponent(
    dependencies: NetworkDependencies
) : KoinHolder, ar.a_2 {

    private val koinApplication: org.koin.core.a_2

    /**
     * Modules are loaded in the constructor, so any lookup made after construction sees them.
     */
    init {
        val builder = org.koin.core.a_2()
        DispatchingFunction(dependencies, 0).invoke(builder)
        builder.a()
        koinApplication = builder
    }

    override fun getSettingsRepository(): ProfileUpdater {
        val component: Any = this
        // Resolves from the component's own scope when it has one. Otherwise it uses the container
        // reached through c1().
        val scopeContext = if (component is ar.b_2) component.scope else c1().a.b
        return scopeContext.a(null, ProfileUpdater::class, null) as ProfileUpdater
    }

    override fun getKoinApplication(): org.koin.core.a_2 {
        return koinApplication
    }

    /**
     * Goes through Injection's global holder, not this instance's koinApplication field.
     */
    override fun c1(): zq.a_2 {
        return Injection.INSTANCE.getKoinHolder().getKoinApplication().a
    }
}
