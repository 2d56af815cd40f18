/*
 * Declares what chat components expose: getChatRouter, which returns a ProfileMapperImpl.
 */
package app.chat.component

import app.component.BaseComponent
import app.profile.mapper.ProfileMapperImpl

interface ChatDependencies: BaseComponent {
    fun getChatRouter(): ProfileMapperImpl
}
