/*
 * A view model that gets one RateComponent from RateComponentHolder's factory when it is
 * constructed and keeps it as its presenter.
 */
package app.ui.presenter

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import rate.RateComponent
import rate.RateComponentHolder

class ReminderViewModel : BaseViewModel() {

    val presenter: RateComponent = RateComponentHolder.factory.getComponent()

}
