/*
 * Renders one profile card: a blurred photo and an unlock button when blocked, the name with age
 * and an online dot, the like tint, and the chat, like and search actions. bind sets every part.
 * bindPayloads applies only the fields named in ProfileDiffCallback's payload set. Both then
 * rebind the click listeners so their lambdas capture the current item.
 */
package chat.profiles

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.setDebouncedClickListener
import app.util.resolveThemeAttribute
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import databinding.ItemProfileBinding
import notification.profileitem.ProfileItem
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.BlurTransformation

class ProfileViewHolder(
    private val viewBinding: ItemProfileBinding,
    private val imageManager: ProfileTextBuilder
) : ItemViewHolder<ProfileItem>(viewBinding.root) {

    init {
        // Clips children to the root's outline, so the image follows the card's shape.
        viewBinding.root.clipToOutline = true
    }

    /**
     * Resolved once from the theme when the holder is created, then reused on every bind.
     */
    private val likeTint =
        ColorStateList.valueOf(itemView.context.resolveThemeAttribute(R.attr.colorLikeSelected))

    override fun bind(
        item: ProfileItem
    ) {
        loadImage(item)
        bindName(item)
        // The online dot sits at the end of the name; resource id 0 means no drawable.
        viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
            NONE, NONE,
            if (item.profile.isOnline) R.drawable.ic_online_8 else NONE, NONE
        )
        updateReactionTint(item)
        updateUnlockButton(item)
        updateActionVisibility(item)
        viewBinding.bSearch.isVisible = item.isSearchVisible
        bindClickListeners(item)
    }

    override fun bindPayloads(
        payloads: Set<String>,
        item: ProfileItem
    ) {
        payloads.forEach { field ->
            when (field) {
                ProfileDiffCallback.DIFF_FIELD_PHOTO -> loadImage(item)

                ProfileDiffCallback.DIFF_FIELD_USER_NAME -> bindName(item)

                ProfileDiffCallback.DIFF_FIELD_IS_ONLINE ->
                    viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                        NONE, NONE,
                        if (item.profile.isOnline) R.drawable.ic_online_8 else 0, NONE
                    )

                ProfileDiffCallback.DIFF_FIELD_REACTION ->
                    updateReactionTint(item)

                ProfileDiffCallback.DIFF_FIELD_PRICE ->
                    updateUnlockButton(item)

                // Blocking changes three things at once: the unlock button, the blur on the photo
                // and whether chat and like are shown.
                ProfileDiffCallback.DIFF_FIELD_IS_BLOCKED -> {
                    updateUnlockButton(item)
                    loadImage(item)
                    updateActionVisibility(item)
                }
                ProfileDiffCallback.DIFF_FIELD_IS_SEARCH_VISIBLE ->
                    viewBinding.bSearch.isVisible = item.isSearchVisible
            }
        }
        // Runs after the payload updates so the listeners capture the new item, not the one from
        // the last bind.
        bindClickListeners(item)
    }

    private fun bindClickListeners(
        item: ProfileItem
    ) {
        viewBinding.ivChat.setDebouncedClickListener() { item.onChatClicked() }
        viewBinding.ivLike.setDebouncedClickListener() { item.onLikeClicked(item) }
        // absoluteAdapterPosition is read at click time, not bind time, so a moved row reports its
        // current position.
        viewBinding.flImage.setDebouncedClickListener() { item.onItemClicked(absoluteAdapterPosition) }
        // The unlock and search callbacks may be null, in which case a click does nothing.
        viewBinding.bUnlock.setDebouncedClickListener() { item.onUnlockClicked?.invoke() }
        viewBinding.bSearch.setDebouncedClickListener() { item.onSearchClicked?.invoke() }
    }

    private fun loadImage(item: ProfileItem) {
        val request = Glide.with(viewBinding.ivImage)
            .load(imageManager.buildAvatarUrl(item.profile))
            .placeholder(R.drawable.animated_image_placeholder)
        // The options are applied to the same request instance that is loaded below
        if (item.isBlocked) {
            // Blocked profiles are blurred and then cropped; unblocked ones get a plain center
            // crop.
            request
                .transform(BlurTransformation(15, 4), CenterCrop())
        } else {
            request
                .centerCrop()
        }
        request.into(viewBinding.ivImage)
    }

    private fun updateActionVisibility(
        item: ProfileItem
    ) {
        // Blocked profiles hide chat and like, which leaves the unlock button as the only action.
        viewBinding.ivChat.isVisible = !item.isBlocked
        viewBinding.ivLike.isVisible = !item.isBlocked
    }

    private fun updateReactionTint(
        item: ProfileItem
    ) {
        // Only a LIKE reaction is tinted; null restores the image's own colors.
        viewBinding.ivLike.imageTintList =
            if (item.reactionType == ReactionType.LIKE) {
                likeTint
            } else {
                null
            }
    }

    private fun updateUnlockButton(
        item: ProfileItem
    ) {
        // The text is set even while the button is hidden, so it is already current when the
        // profile becomes blocked.
        viewBinding.bUnlock.text = itemView.context.getString(R.string.open, item.price)
        viewBinding.bUnlock.isVisible = item.isBlocked
    }

    private fun bindName(
        item: ProfileItem
    ) {
        // Formats as name, comma, age: userName "x" with age 30 shows "x, 30". The age must be an
        // integer type for %d.
        viewBinding.tvName.text = String.format(
            "%s, %d", item.profile.userName, item.profile.age
        )
    }

    private companion object {

        const val NONE = 0
    }
}
