/*
 * Kind 0 logs a Throwable as an ad load failure, 1 builds a PriceDependencyHolder from a
 * ComponentScope, and 2 builds a ComponentImpl from an AppComponent; other kinds return Unit.
 */
package app.ads

import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageEvent
import app.wiring.PriceDependencyHolder
import app.component.ComponentScope
import logging.ErrorLogger
import di2.AppComponent
import di2.ComponentImpl

// Several unrelated callbacks share this class; kind selects which one runs.
class ServiceFactory(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                ErrorLogger.error(p1 as Throwable, "Could not load ad")
                return Unit
            }
            1 -> return PriceDependencyHolder(p1 as ComponentScope<*>)
            2 -> return ComponentImpl(p1 as AppComponent)
            else -> {
                // The cast is the only effect here, so an argument of any other type throws
                // ClassCastException.
                p1 as SendMessageEvent
                return Unit
            }
        }
    }
}
