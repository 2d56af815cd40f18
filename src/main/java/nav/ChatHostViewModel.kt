/*
 * View model that fetches an AccountComponent from AccountComponentHolder's factory once, during
 * construction, and exposes it as state.
 */
package nav

import account.di.AccountComponent
import account.di.AccountComponentHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ChatHostViewModel : BaseViewModel() {

    val state: AccountComponent = AccountComponentHolder.factory.getComponent()
}
