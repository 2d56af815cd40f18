/*
 * Kind 0 only checks that its argument is a ContentEvent, 1 builds a ModuleComponentImpl for a
 * TypedKey, 2 wraps a MainComponent in a NotificationsComponent, and other kinds map one Char to a
 * string; an argument of the wrong type throws ClassCastException.
 */
package ui.recoveryinfo

import bonus.MainComponent
import app.di.factories.ProviderFactory
import app.di.notification.NotificationsComponent
import app.selection.DefaultProvider
import ui.registry.ModuleComponentImpl
import ui.registry.TypedKey
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.selection.SelectionStore
import profile.online.OnlineProfileRepositoryImpl

// Several unrelated callbacks share this class; kind selects which one runs.
class ChoiceFunction(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                p1 as ContentEvent
                return Unit
            }
            1 -> {
                p1 as TypedKey
                val component = ModuleComponentImpl()
                val dependencyProvider = DoubleCheck.provider(DefaultProvider.Holder.instance)
                // DoubleCheck memoizes, so the first get() builds one repository from the
                // SelectionStore and later calls reuse that same instance.
                component.provider = DoubleCheck.provider(Provider { OnlineProfileRepositoryImpl(dependencyProvider.get() as SelectionStore) })
                return component
            }
            2 -> return NotificationsComponent(p1 as MainComponent)
            else -> {
                // '[' is the character right after 'Z', so only A to Z match: 'Q' gives "_q",
                // while 'q' or '7' come back unchanged.
                val charValue = p1 as Char
                // Upper-case letters become an underscore and the lower-case letter.
                return if ('A' <= charValue && charValue < '[') {
                    "_" + charValue.lowercaseChar()
                } else {
                    charValue.toString()
                }
            }
        }
    }
}
