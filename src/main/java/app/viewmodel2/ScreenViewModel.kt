/*
 * View model that takes a component from the nav holder's factory once, when it is constructed.
 */
package app.viewmodel2

import app.nav.NavComponentHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ScreenViewModel : BaseViewModel() {

    internal val store = NavComponentHolder.factory.getComponent()
}
