/*
 * Declares what a chat component needs from its parent: network basics plus getProfileRepository.
 */
package app.chat.component

import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder

interface ChatParentDependencies : BaseNetworkComponent {
    fun getProfileRepository(): ProfileTextBuilder
}
