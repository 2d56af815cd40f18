/*
 * Implements BonusRewardRepository by forwarding each grant, with its type and amount unchanged,
 * to the App's money manager.
 */
package app.wiring

import app.feature.BonusRewardRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType

class BonusGrantAdapter(private val app: App) : BonusRewardRepository {
    override suspend fun grantBonus(type: BonusType, amount: Int) {
        app.moneyManager.grantBonus(type, amount)
    }
}
