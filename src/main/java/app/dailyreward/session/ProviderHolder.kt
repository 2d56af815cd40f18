package app.dailyreward.session

import app.component.LazyComponentHolder

object ProviderHolder {
    /**
     * Process-wide singleton; all callers share this one holder.
     */
    val factory: LazyComponentHolder<SettingsComponent, SettingsProvider, Any> =
        LazyComponentHolder(SettingsInitializer(1))

    // The component, built on first use (see LazyComponentHolder).
    fun get(): SettingsComponent = factory.getComponent() as SettingsComponent
}

/** The wiring's name for this holder. */
typealias SettingsComponentHolder = ProviderHolder
