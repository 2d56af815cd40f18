/*
 * View model exposing a confirm-email component that is fetched from the factory once, at
 * construction.
 */
package complaint.base

import app.confirmemail.di.ConfirmEmailComponent
import confirmemail.ConfirmEmailFactory
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ComplaintViewModel : BaseViewModel() {
    val repository: ConfirmEmailComponent =
        ConfirmEmailFactory.factory.getComponent()
}
