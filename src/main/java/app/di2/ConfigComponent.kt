package app.di2

import app.component.BaseComponent
import app.state.DataSource2

interface ConfigComponent : BaseComponent {
    /**
     * Its scope decides whether last-seen tracking is enabled for message sources.
     */
    fun getConfigManager() : DataSource2

    // The wiring reads the config manager as the timestamp property.
    val timestamp: DataSource2 get() = getConfigManager()
}
