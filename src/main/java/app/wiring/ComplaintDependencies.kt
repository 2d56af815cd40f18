package app.wiring

import app.component.ComponentScope
import app.config.component.ScreenFactoryHolder
import app.injection.AppComponent
import app.profile.state.ProfileChangesRepository
import component.ComponentDependencies
import component.ComponentHolder
import component.RequestApi

/**
 * The complaint component's dependencies (app.injection.ConfigHolder): the profile changes of the memory-cache
 * component and the report api of component.ComponentHolder, fetched from their holders on every call. No
 * definition class or switch-lambda case for this holder is in the sources, so this is its own scope.
 */
class ComplaintDependencies : AppComponent, ComponentScope<AppComponent> {
    override val dependencies get() = this

    override fun getPreferences(): ProfileChangesRepository = ScreenFactoryHolder.get().connectivity

    override fun getRepository(): RequestApi =
        (ComponentHolder.factory.getComponent() as ComponentDependencies).getRequestApi()
}
