/*
 * Zero-argument click callback that passes the bound profile's publicId to onItemClicked.
 */
package app.ui.profiles

import profile.model2.ProfileUi

class ItemClickAction(
    val onItemClicked: (String) -> Unit,
    val profile: ProfileUi
) : () -> Unit {
    override fun invoke() {
        onItemClicked(profile.publicId)
    }
}
