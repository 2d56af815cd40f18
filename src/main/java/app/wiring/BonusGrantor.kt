/*
 * Passes bonus grants straight to the App's money manager and suspends until that call returns.
 * Any exception it throws reaches the caller.
 */
package app.wiring

import app.di8.BonusRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType

class BonusGrantor(private val app: App) : BonusRepository {
    override suspend fun grantBonus(type: BonusType, amount: Int) {
        app.moneyManager.grantBonus(type, amount)
    }
}
