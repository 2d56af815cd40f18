/*
 * For the user id in Param, returns the Boolean that AsyncDataSource.hasPermission gives, with
 * Dispatchers.IO declared as the dispatcher.
 */
package app.di.factories

import app.di6.AsyncDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetMoneyUseCase(
    private val moneyManager: AsyncDataSource
) : UseCase<GetMoneyUseCase.Param, Boolean>() {

  data class Param(val userId: String)

  override val dispatcher: CoroutineDispatcher = Dispatchers.IO

  override suspend fun execute(param: Param) = moneyManager.hasPermission(param.userId)
}
