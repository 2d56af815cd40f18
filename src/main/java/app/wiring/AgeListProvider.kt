package app.wiring

import app.core.SupportedAges
import app.feature.IdListProvider

/**
 * The ages a user may pick (18 to 99), for the user screens.
 */
class AgeListProvider : IdListProvider {
    private val ages = SupportedAges()

    override fun getIds(): List<Int> = ages.getItems()
}
