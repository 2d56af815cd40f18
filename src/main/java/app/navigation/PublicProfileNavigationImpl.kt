/*
 * Implements ProfileLookupByKey by wrapping the given publicId in chat-from-match directions,
 * creating a new object per lookup.
 */
package app.navigation

import app.navigation4.ToChatFragmentFromMatchFragmentDirections
import di.ProfileLookupByKey

class PublicProfileNavigationImpl : ProfileLookupByKey {
    override fun getByKey(publicId: String): ToChatFragmentFromMatchFragmentDirections {
        return ToChatFragmentFromMatchFragmentDirections(publicId = publicId)
    }
}
