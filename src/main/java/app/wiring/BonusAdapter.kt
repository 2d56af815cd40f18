package app.wiring

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType
import di.BonusGranter

class BonusAdapter(private val app: App) : BonusGranter {
    override suspend fun grantBonus(type: BonusType, points: Int) {
        // Passed through as given; the money manager grants the bonus.
        app.moneyManager.grantBonus(type, points)
    }
}
