/*
 * Binds one HotItem into a profile card: photo, "name, age" with an online marker, photo count,
 * reaction icons, back-button state, pulse hints and click handlers. A full bind runs every step.
 * A payload bind reruns only the steps named by the changed-field keys, then always reattaches the
 * click listeners. Back-button enablement and the pulse depend on the holder's absolute adapter
 * position, so they must be rebound when positions change. The photo starts with CENTER scaling,
 * and ImageLoadListener switches it to CENTER_CROP once the image arrives.
 */
package app.card

import android.view.View
import android.widget.ImageView
import app.domain.contracts.ProfileTextBuilder
import app.ui.binding3.ProfileActionsBinding
import app.ui.common.setDebouncedClickListener
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import hot.ui.HotListItem
import hot.ui.HotListItem.HotItem
import java.util.Locale
import kotlin.math.max

internal class CardViewHolder(
    private val viewBinding: ProfileActionsBinding,
    private val imageManager: ProfileTextBuilder
) : ItemViewHolder<HotListItem>(viewBinding.root) {

    init {
        // Clips the card's children to the view outline, so they follow the background's shape.
        itemView.clipToOutline = true
    }

    override fun bind(item: HotListItem) {
        // Only HotItem is handled; any other HotListItem subtype throws ClassCastException here.
        item as HotItem

        bindPhoto(item)
        bindUserName(item)
        bindImagesInfo(item)
        bindReaction(item)
        bindBackButton(item)
        bindPulseAnimation(item)
        bindButtons(item)
    }

    override fun bindPayloads(keys: Set<String>, item: HotListItem) {
        item as HotItem

        // Unknown keys are ignored. Both the timestamp key and the minimum-position key rebind the
        // back button, so it may run twice in one pass.
        keys.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_USER_NAME" -> bindUserName(item)
                "DIFF_FIELD_IMAGES" -> bindImagesInfo(item)
                "DIFF_FIELD_PHOTO" -> bindPhoto(item)
                "DIFF_FIELD_TIMESTAMP" -> bindBackButton(item)
                "DIFF_FIELD_REACTION_TYPE" -> bindReaction(item)
                "DIFF_FIELD_MIN_AVAILABLE_POSITION" -> bindBackButton(item)
                "DIFF_FIELD_SHOW_PULSE_ANIMATION" -> bindPulseAnimation(item)
            }
        }
        // The listener lambdas capture the item passed in, so they are reset on every payload
        // update; the old ones would call handlers with stale data.
        bindButtons(item)
    }

    private fun bindBackButton(item: HotItem) {
        // Negative minimums clamp to 0. With minAvailablePosition -1 or 0, the card at position 0
        // is disabled and the one at position 1 is enabled; with 3, cards up to position 3 are
        // disabled.
        viewBinding.sbBack.isEnabled = absoluteAdapterPosition >
                max(0, item.minAvailablePosition)
    }

    private fun bindButtons(item: HotItem) {
        itemView.setDebouncedClickListener { item.onItemClickListener() }
        viewBinding.sbBack.setDebouncedClickListener { item.onBackClicked() }
        viewBinding.sbDislike.setDebouncedClickListener { item.onDislikeClicked(item) }
        viewBinding.sbLike.setDebouncedClickListener { item.onLikeClicked(item) }
        viewBinding.sbChat.setDebouncedClickListener { item.onChatClicked() }
        viewBinding.ibMenu.setDebouncedClickListener { item.onComplainClicked() }
    }

    private fun bindPhoto(item: HotItem) {
        val imageHeight = viewBinding.profileImage
        // CENTER applies while the placeholder shows; ImageLoadListener switches to CENTER_CROP
        // when the photo is ready.
        imageHeight.scaleType = ImageView.ScaleType.CENTER
        val header = with(item.hot.profileInfo) {
            imageManager.buildPhotoUrl(
                userId = userId,
                photoId = photoId
            )
        }
        Glide.with(imageHeight)
            .load(header)
            .placeholder(R.drawable.animated_image_placeholder)
            .listener(
                ImageLoadListener(
                    binding = viewBinding,
                )
            )
            .into(imageHeight)
    }

    private fun bindPulseAnimation(item: HotItem) {
        // Plays only on the card at absolute position 0, and only when the item asks for it; one
        // flag drives all three animations.
        val needShowAnimation = item.shouldShowAnimation && absoluteAdapterPosition == 0
        viewBinding.lavPulseDislike.visibility = if (needShowAnimation) View.VISIBLE else View.GONE
        viewBinding.lavPulseLike.visibility =
            if (needShowAnimation) View.VISIBLE else View.GONE
        viewBinding.lavPulseChat.visibility = if (needShowAnimation) View.VISIBLE else View.GONE
        if (needShowAnimation) {
            viewBinding.lavPulseDislike.playAnimation()
            viewBinding.lavPulseLike.playAnimation()
            viewBinding.lavPulseChat.playAnimation()
        } else {
            // Cancelling stops animations still running when a recycled holder is bound away from
            // position 0.
            viewBinding.lavPulseDislike.cancelAnimation()
            viewBinding.lavPulseLike.cancelAnimation()
            viewBinding.lavPulseChat.cancelAnimation()
        }
    }

    private fun bindReaction(item: HotItem) {
        viewBinding.sbLike.icon = if (item.reactionType == ReactionType.LIKE) R.drawable.ic_like_selected_62 else R.drawable.ic_like_62
        val dislikeIcon =
            if (item.reactionType == ReactionType.DISLIKE) R.drawable.ic_dislike_selected_62 else R.drawable.ic_dislike_62
        viewBinding.sbDislike.icon = dislikeIcon
    }

    private fun bindUserName(item: HotItem) {
        // Uses the device locale, so userName "Sam" and age 30 give "Sam, 30" with locale digits.
        viewBinding.ageText.text = String.format(
            Locale.getDefault(),
            "%s, %d",
            item.hot.profileInfo.userName,
            item.hot.profileInfo.age
        )
        // Only the end slot can get a drawable: the online icon for online users, and none for
        // offline users.
        viewBinding.ageText.setCompoundDrawablesWithIntrinsicBounds(
            unset,
            unset,
            if (item.hot.profileInfo.isOnline) R.drawable.ic_online else unset,
            unset,
        )
    }

    private fun bindImagesInfo(item: HotItem) {
        // Shows the photo count as plain digits, e.g. "3" for three photos.
        viewBinding.nameText.text = item.hot.photos.size.toString()
    }

    private companion object {
        /**
         * Resource id 0 tells setCompoundDrawablesWithIntrinsicBounds to leave a slot without a
         * drawable.
         */
        const val unset: Int = 0
    }
}
