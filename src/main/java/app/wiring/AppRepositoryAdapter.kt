package app.wiring

import app.di6.AsyncDataSource
import app.reaction.ReactionComponent
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.Flow

class AppRepositoryAdapter(@JvmField val app: App, @JvmField val store: ReactionComponent) :
  AsyncDataSource {
  /**
   * Counts come from the reaction component. The money manager (unlock, balance sync) is read from app on every
   * call and is not cached here.
   */
  override fun getCounts(): Flow<Int> = store.getReactionState().count

  override suspend fun hasPermission(permission: String): Boolean {
    return app.moneyManager.unlockPhotoProfile(permission)
  }

  override suspend fun refresh() {
    app.moneyManager.syncSession()
  }
}
