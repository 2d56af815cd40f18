/*
 * Contract that turns a ChatScreenProviderParam into a ToChatFragmentByPublicIdDirections value.
 */
package app.mapping

import app.navigation4.ToChatFragmentByPublicIdDirections
import chat.navigation.ChatScreenProviderParam

interface RequestMapper<T> {
    fun mapRequest(request: ChatScreenProviderParam): ToChatFragmentByPublicIdDirections
}
