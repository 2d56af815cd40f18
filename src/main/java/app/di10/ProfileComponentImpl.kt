/*
 * Each instance owns its own Koin application, filled once from the given dependencies. Settings
 * and container lookups then go through that application, not a global one.
 */
package app.di10

import app.profile.AppDependencies
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import profile.remote.SuspendTask

/**
 * Builds the authorization Koin application from the profile dependencies, the way
 * app.di5.AppKoinComponent builds the network one.
 */
class ProfileComponentImpl(
    dependencies: AppDependencies
) : ProfileComponent, KoinComponent {

    private val koinApplication: KoinApplication

    init {
        val builder = KoinApplication.init()
        val module = Module(false)
        androidx.work.impl.model.b_2(dependencies, 1).invoke(module)
        builder.modules(module)
        // Eager definitions are created here during construction, which works only because the
        // module was added on the line before.
        builder.createEagerInstances()
        koinApplication = builder
    }

    /**
     * Resolved from the container on every read, not stored in this class.
     */
    override val settings: SuspendTask
        get() = getKoin().get(SuspendTask::class, null, null)

    override fun getKoinApplication(): KoinApplication = koinApplication

    /**
     * Overriding getKoin makes KoinComponent lookups on this object use this component's
     * container.
     */
    override fun getKoin() = koinApplication.koin
}
