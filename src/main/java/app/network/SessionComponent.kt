/*
 * Component interface that exposes a ProfileSearcher, extending BaseComponent.
 */
package app.network

import app.component.BaseComponent
import app.profile.search.ProfileSearcher

interface SessionComponent : BaseComponent {
    fun getSessionStore(): ProfileSearcher
}
