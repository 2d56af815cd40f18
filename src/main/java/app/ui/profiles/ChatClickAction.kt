/*
 * Zero-argument click callback that passes the bound profile's publicId to onChatClicked.
 */
package app.ui.profiles

import profile.model2.ProfileUi

class ChatClickAction(
    val onChatClicked: (String) -> Unit,
    val profile: ProfileUi,
) : () -> Unit {
    override fun invoke() {
        onChatClicked(profile.publicId)
    }
}
