/*
 * Maps a chat screen request to navigation directions that open the chat for the request's public
 * id.
 */
package mapper

import app.mapping.RequestMapper
import app.navigation4.ToChatFragmentByPublicIdDirections
import chat.navigation.ChatScreenProviderParam

class PublicIdMapper : RequestMapper<ChatScreenProviderParam> {
    override fun mapRequest(params: ChatScreenProviderParam) =
        ToChatFragmentByPublicIdDirections(params.publicId)
}
