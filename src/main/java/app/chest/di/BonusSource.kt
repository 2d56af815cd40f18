/*
 * Suspending bonus add by type and quantity, plus an integer flow.
 */
package app.chest.di

import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.flow.Flow

interface BonusSource {
	suspend fun addBonus(source: BonusType, quantity: Int)

	fun getBonusFlow(): Flow<Int>
}
