/*
 * Supplies the chat feature's dependencies from the application: the component scope passed in,
 * plus the application context read on each access.
 */
package app.wiring

import android.content.Context
import app.chat.di3.ChatDependencies
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import com.vellazo.dating.chat.to.meet.App

class AppContextProvider(
    @JvmField val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) :
  ChatDependencies {

  override val context: Context
    get() = app.applicationContext
}
