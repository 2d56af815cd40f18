/*
 * Tells RecyclerView's DiffUtil how profile items differ. Identity is the user id, and equality
 * covers the profile plus four item fields. The change payload names the fields that changed, so
 * the view holder can rebind only those parts. The field names are the string constants in the
 * companion object.
 */
package chat.profiles

import androidx.recyclerview.widget.DiffUtil
import notification.profileitem.ProfileItem

class ProfileDiffCallback : DiffUtil.ItemCallback<ProfileItem>() {

    override fun areItemsTheSame(
        oldItem: ProfileItem,
        newItem: ProfileItem
    ): Boolean {
        // The same user id means the same row, even if every other field changed.
        return oldItem.profile.userId == newItem.profile.userId
    }

    override fun areContentsTheSame(
        oldItem: ProfileItem,
        newItem: ProfileItem
    ): Boolean {
        return oldItem.profile == newItem.profile
                && oldItem.reactionType == newItem.reactionType
                && oldItem.isBlocked == newItem.isBlocked
                && oldItem.price == newItem.price
                && oldItem.isSearchVisible == newItem.isSearchVisible
    }

    override fun getChangePayload(
        oldItem: ProfileItem,
        newItem: ProfileItem
    ): Any? {
        val result = mutableSetOf<String>()
        val oldProfile = oldItem.profile
        val newProfile = newItem.profile


        // A different user in the same slot also forces a photo reload.
        if (oldProfile.userId != newProfile.userId ||
            oldProfile.photoId != newProfile.photoId) {
            result += DIFF_FIELD_PHOTO
        }

        if (oldProfile.userName != newProfile.userName) {
            result += DIFF_FIELD_USER_NAME
        }

        if (oldProfile.isOnline != newProfile.isOnline) {
            result += DIFF_FIELD_IS_ONLINE
        }

        if (oldItem.reactionType != newItem.reactionType) {
            result += DIFF_FIELD_REACTION
        }

        if (oldItem.isBlocked != newItem.isBlocked) {
            result += DIFF_FIELD_IS_BLOCKED
        }

        if (oldItem.price != newItem.price) {
            result += DIFF_FIELD_PRICE
        }

        if (oldItem.isSearchVisible != newItem.isSearchVisible) {
            result += DIFF_FIELD_IS_SEARCH_VISIBLE
        }
        // An empty set becomes null, so there is no partial payload. Example: if only the price
        // changes from 5 to 10, the payload is {DIFF_FIELD_PRICE}.
        return if (result.isEmpty()) null else result
    }

    companion object {

        /**
         * These keys are matched in ProfileViewHolder.bindPayloads, which ignores any key that has
         * no branch there.
         */
        const val DIFF_FIELD_PHOTO = "DIFF_FIELD_PHOTO"
        const val DIFF_FIELD_USER_NAME = "DIFF_FIELD_USER_NAME"
        const val DIFF_FIELD_IS_ONLINE = "DIFF_FIELD_IS_ONLINE"
        const val DIFF_FIELD_REACTION = "DIFF_FIELD_REACTION"
        const val DIFF_FIELD_IS_BLOCKED = "DIFF_FIELD_IS_BLOCKED"
        const val DIFF_FIELD_PRICE = "DIFF_FIELD_PRICE"
        const val DIFF_FIELD_IS_SEARCH_VISIBLE = "DIFF_FIELD_IS_SEARCH_VISIBLE"
    }
}
