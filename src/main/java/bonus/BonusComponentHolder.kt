/*
 * Holds one shared LazyComponentHolder that yields a MainComponent, built with a ChoiceFunction
 * given 2.
 */
package bonus

import app.component.LazyComponentHolder
import app.di.notification.NotificationUiListener
import ui.recoveryinfo.ChoiceFunction

object BonusComponentHolder {

    @JvmField
    val factory = LazyComponentHolder<Any, MainComponent, NotificationUiListener>(
        ChoiceFunction(2)
    )
}
