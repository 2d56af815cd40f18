package app.chatui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Keyboard open state of a [ToolbarScrollController]: a change schedules the toolbar update, so the
 * app bar collapses while the keyboard is open.
 */
class KeyboardStateDelegate(
    initialValue: Boolean,
    @JvmField val owner: ToolbarScrollController
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) owner.scheduleToolbarUpdate()
    }
}
