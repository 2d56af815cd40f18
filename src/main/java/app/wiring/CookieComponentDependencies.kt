/*
 * Hands the cookie component the scope it was built with as its dependencies, plus the app's
 * context.
 */
package app.wiring

import android.content.Context
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.di9.AppDependencies
import com.vellazo.dating.chat.to.meet.App

/**
 * The cookie component's dependencies (app.di9.AppDependencies): only the application context.
 */
class CookieComponentDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) : AppDependencies {
    /**
     * This is a getter, so app.applicationContext is read on each access.
     */
    override val context: Context get() = app.applicationContext
}
