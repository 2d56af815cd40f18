/*
 * Extends the base component with an AdManager returned by getStore; it is the first type argument
 * of the shared holder.
 */
package app.provider

import app.ads.AdManager
import app.component.BaseComponent

interface SettingsDependencies : BaseComponent {
    fun getStore(): AdManager
}
