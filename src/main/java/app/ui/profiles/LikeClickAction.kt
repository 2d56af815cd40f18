/*
 * Zero-argument click callback that passes the whole bound profile to onLikeClicked.
 */
package app.ui.profiles

import profile.model2.ProfileUi

class LikeClickAction(
    val onLikeClicked: (ProfileUi) -> Unit,
    val profile: ProfileUi,
) : () -> Unit {
    override fun invoke() {
        onLikeClicked(profile)
    }
}
