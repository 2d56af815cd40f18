/*
 * View model whose eventBus is fetched from the bonus component holder when the view model is
 * constructed.
 */
package viewmodel2

import app.di.notification.NotificationUiListener
import bonus.BonusComponentHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class EventViewModel : BaseViewModel() {
    val eventBus: NotificationUiListener = BonusComponentHolder.factory.getComponent()
}
