/*
 * Declares the chat dependencies component, which needs the main component API.
 */
package app.wiring

import chat.di.ChatDependencies
import app.component.ComponentScope
import app.component.SingleApiComponent
import di3.Dependencies
import di3.MainComponent

/**
 * The cast runs at construction and throws ClassCastException if Dependencies.get() is not a
 * MainComponent.
 */
class PriceFeatureComponent(private val block: ScopedFeatureFactory) : SingleApiComponent<MainComponent, ChatDependencies>(
    Dependencies.get() as MainComponent
) {
    override fun factory() = block
}
