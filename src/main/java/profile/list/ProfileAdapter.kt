/*
 * List adapter for profile items: ItemListAdapter compares ProfileItem lists with
 * ProfileDiffCallback, and each row is a ProfileViewHolder built from an inflated item layout and
 * the shared text builder.
 */
package profile.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.domain.contracts.ProfileTextBuilder
import base.ItemListAdapter
import databinding.ItemProfileBinding
import chat.profiles.ProfileDiffCallback
import chat.profiles.ProfileViewHolder
import notification.profileitem.ProfileItem

class ProfileAdapter(private val imageManager: ProfileTextBuilder) :
        ItemListAdapter<ProfileItem>(ProfileDiffCallback()) {

    /**
     * viewType is ignored, so every row uses the same layout; the inflated view is not attached to
     * parent, because the list attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
            ProfileViewHolder(
                    ItemProfileBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false),
                    imageManager
            )

}
