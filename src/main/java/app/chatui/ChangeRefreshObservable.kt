/*
 * A Boolean property delegate that asks the owner to schedule a toolbar update only when an
 * assignment actually changes the value.
 */
package app.chatui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChangeRefreshObservable(initialValue: Boolean, @JvmField val owner: ToolbarScrollController) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) owner.scheduleToolbarUpdate()
    }
}
