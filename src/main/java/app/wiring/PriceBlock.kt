/*
 * Exposes the given ServiceFactory unchanged as the factory of a no-API SettingsProvider
 * component.
 */
package app.wiring

import app.ads.ServiceFactory
import app.component.NoApiComponent
import app.dailyreward.session.SettingsProvider

class PriceBlock(
    private val block: ServiceFactory
) : NoApiComponent<SettingsProvider>() {

    override fun factory() = block
}
