/*
 * Holds the StateStore from StoreProvider.getStore(), read once when each instance is built.
 */
package app.base.state

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.search.di.StateStore
import app.search.di.StoreProvider

class StateHolderViewModel : BaseViewModel() {
    val stateHolder: StateStore = StoreProvider.getStore()
}
