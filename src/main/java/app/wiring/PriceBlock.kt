package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.dailyreward.session.SettingsProvider

/**
 * Wraps a SettingsProvider factory; factory() returns the given block as is.
 */
class PriceBlock(
    private val block: (ComponentScope<SettingsProvider>) -> SettingsProvider
) : NoApiComponent<SettingsProvider>() {

    override fun factory(): (ComponentScope<SettingsProvider>) -> SettingsProvider {
        return block
    }
}
