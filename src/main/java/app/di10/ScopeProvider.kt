package app.di10

import app.profile.ComponentHolder
import org.koin.core.Koin

/**
 * The Koin container of the authorization screens (ScopeOwner.scopeHolder).
 */
object ScopeProvider {
    fun scope(): Koin = ComponentHolder.componentFactory.getComponent().getKoinApplication().koin
}
