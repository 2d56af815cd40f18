package app.di8

import app.callbacks.DispatchingFunction1
import app.component.LazyComponentHolder

object FeatureComponentHolder {

    /**
     * DispatchingFunction1 kind 1 wires the confirm-e-mail component from the AppDependencies it
     * receives.
     */
    val factory: LazyComponentHolder<FeatureComponent, AppDependencies, Any> =
        LazyComponentHolder(DispatchingFunction1(1))

    // The component, built on first use (see LazyComponentHolder).
    fun get(): FeatureComponent = factory.getComponent() as FeatureComponent
}
