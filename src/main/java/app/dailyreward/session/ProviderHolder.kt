package app.dailyreward.session

import app.component.LazyComponentHolder

object ProviderHolder {
    /**
     * Process-wide singleton; all callers share this one holder.
     */
    val factory: LazyComponentHolder<SettingsComponent, SettingsProvider, Any> =
        LazyComponentHolder(SettingsInitializer(1))
}
