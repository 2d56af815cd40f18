package ui.registry

import dagger.internal.Provider
import profile.online.OnlineProfileRepository

/**
 * The online-profile registry component (Registry2's ItemProvider): one repository, from the
 * provider set when the component is built.
 */
class ModuleComponentImpl : ItemProvider {
    lateinit var provider: Provider<OnlineProfileRepository>

    override val state: OnlineProfileRepository get() = provider.get()
}
