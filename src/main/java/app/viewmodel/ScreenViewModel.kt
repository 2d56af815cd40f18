/*
 * A view model whose store is DialogsFactory's component, fetched once when the instance is
 * constructed.
 */
package app.viewmodel

import app.hot.di.DialogsFactory
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ScreenViewModel : BaseViewModel() {
    val store = DialogsFactory.factory.getComponent()
}
