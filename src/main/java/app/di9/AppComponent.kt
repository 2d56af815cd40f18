/*
 * Exposes a CookieStore and a FlagStore on top of BaseComponent's members.
 */
package app.di9

import app.component.BaseComponent
import cookie.CookieStore
import cookie.FlagStore

interface AppComponent : BaseComponent {
    val cacheRepository: CookieStore
    val settingsStore: FlagStore
}
