/*
 * Builds a FragmentProfileBinding from the fragment's existing view hierarchy by looking up a long
 * list of child views by id, one after another, and checking each result before going on. The
 * lookups run in alphabetical order of id name, from b_complain to v_images_ratio. The first id
 * that cannot be found stops the whole call with a NullPointerException naming that id, so a
 * partly filled binding is never returned. For example, if both iv_first and tv_name are missing,
 * the message names iv_first. Only after every check passes is the root cast to ConstraintLayout
 * and the views handed to the constructor. Nothing is cached, so each invoke repeats the full
 * search and returns a new binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

/**
 * Builds the profile binding from the fragment's already-inflated view instead of inflating a new
 * one. Implementing Function1 lets an instance stand in wherever a (Fragment) ->
 * FragmentProfileBinding lambda is expected.
 */
class ProfileViewBinder : Function1<Fragment, FragmentProfileBinding> {
    /**
     * Nothing is inflated or added here. The binding's fields point at views already attached
     * under the fragment's root, so a change made through the binding shows on screen directly.
     * Holding the result after the view is destroyed keeps those old views reachable.
     */
    override fun invoke(fragment: Fragment): FragmentProfileBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or no longer
        // has one, so this binder works only between onCreateView returning and onDestroyView.
        val view = fragment.requireView()
        val complainId = R.id.b_complain
        // findChildViewById returns null when no child subtree holds this id. The generic type
        // comes from the declared type of the local, so a view with this id that is not a
        // MaterialButton throws ClassCastException at this assignment rather than reaching the
        // null check.
        val complainButton: MaterialButton? = ViewBindings.findChildViewById(view, complainId)
        // Null means the layout has no view with this id. The same check follows every lookup
        // below, so when several ids are missing, only the first in this order is reported.
        if (complainButton == null) {
            // getResourceName returns the full package:type/entry form, such as
            // package:id/b_complain, which points the message at the exact id. It runs only on the
            // failure path, so a successful bind never resolves names.
            val name = view.getResources().getResourceName(complainId)
            val str = "Missing required view with ID: " + name
            // Thrown before any later lookup runs, so the caller gets an exception and no binding
            // at all.
            throw NullPointerException(str)
        }
        val toolbarBarrierId = R.id.b_toolbar
        // Barrier, Guideline and Group are ConstraintLayout helper views. They carry ids and are
        // found the same way as ordinary widgets, so a layout without this barrier fails here just
        // as a missing button would.
        val toolbarBarrier: Barrier? = ViewBindings.findChildViewById(view, toolbarBarrierId)
        if (toolbarBarrier == null) {
            val name = view.getResources().getResourceName(toolbarBarrierId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val scrollContentId = R.id.cl_scroll_content
        // findChildViewById searches only below view, calling findViewById on each direct child.
        // An id placed on the root itself is therefore never matched.
        val scrollContent: ConstraintLayout? = ViewBindings.findChildViewById(view, scrollContentId)
        if (scrollContent == null) {
            val name = view.getResources().getResourceName(scrollContentId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val scrollBarContainerId = R.id.fl_scroll_bar
        // Children are searched in layout order and the first match wins. If two views share this
        // id, the one under the earliest top-level child is returned and the other is never bound.
        val scrollBarContainer: FrameLayout? = ViewBindings.findChildViewById(view, scrollBarContainerId)
        if (scrollBarContainer == null) {
            val name = view.getResources().getResourceName(scrollBarContainerId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val topContainerId = R.id.fl_top_container
        // The R.id constants are checked at compile time, but a view whose id exists in R and is
        // absent from the inflated layout still fails here at runtime.
        val topContainer: FrameLayout? = ViewBindings.findChildViewById(view, topContainerId)
        if (topContainer == null) {
            val name = view.getResources().getResourceName(topContainerId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val bottomGuidelineId = R.id.g_bottom
        // A Guideline draws nothing, yet it must still be present as a descendant to pass this
        // check. Otherwise binding stops here.
        val bottomGuideline: Guideline? = ViewBindings.findChildViewById(view, bottomGuidelineId)
        if (bottomGuideline == null) {
            val name = view.getResources().getResourceName(bottomGuidelineId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val defaultButtonsId = R.id.g_default_buttons
        // Looking up a Group returns the Group view itself, not the views it controls. Its members
        // still need their own lookups further down.
        val defaultButtons: Group? = ViewBindings.findChildViewById(view, defaultButtonsId)
        if (defaultButtons == null) {
            val name = view.getResources().getResourceName(defaultButtonsId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val endGuidelineId = R.id.g_end
        val endGuideline: Guideline? = ViewBindings.findChildViewById(view, endGuidelineId)
        if (endGuideline == null) {
            val name = view.getResources().getResourceName(endGuidelineId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val endMainGuidelineId = R.id.g_end_main
        val endMainGuideline: Guideline? = ViewBindings.findChildViewById(view, endMainGuidelineId)
        if (endMainGuideline == null) {
            val name = view.getResources().getResourceName(endMainGuidelineId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val footerPhotosId = R.id.g_footer_photos
        // The footer photos group reaches the constructor as the argument right after
        // defaultButtons and before the three other groups.
        val footerPhotos: Group? = ViewBindings.findChildViewById(view, footerPhotosId)
        if (footerPhotos == null) {
            val name = view.getResources().getResourceName(footerPhotosId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val hotButtonsId = R.id.g_hot_buttons
        // The hot, preview and search groups are found in this order and passed to the constructor
        // in the same relative order, after defaultButtons and footerPhotos.
        val hotButtons: Group? = ViewBindings.findChildViewById(view, hotButtonsId)
        if (hotButtons == null) {
            val name = view.getResources().getResourceName(hotButtonsId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val previewButtonsId = R.id.g_preview_buttons
        val previewButtons: Group? = ViewBindings.findChildViewById(view, previewButtonsId)
        if (previewButtons == null) {
            val name = view.getResources().getResourceName(previewButtonsId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val searchButtonsId = R.id.g_search_buttons
        val searchButtons: Group? = ViewBindings.findChildViewById(view, searchButtonsId)
        if (searchButtons == null) {
            val name = view.getResources().getResourceName(searchButtonsId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val startGuidelineId = R.id.g_start
        val startGuideline: Guideline? = ViewBindings.findChildViewById(view, startGuidelineId)
        if (startGuideline == null) {
            val name = view.getResources().getResourceName(startGuidelineId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val startMainGuidelineId = R.id.g_start_main
        val startMainGuideline: Guideline? = ViewBindings.findChildViewById(view, startMainGuidelineId)
        if (startMainGuideline == null) {
            val name = view.getResources().getResourceName(startMainGuidelineId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val backButtonId = R.id.ib_back
        // ImageButton is a subclass of ImageView. A plain ImageView declared under this id would
        // throw ClassCastException, while an ImageButton under an ImageView-typed id would be
        // accepted.
        val backButton: ImageButton? = ViewBindings.findChildViewById(view, backButtonId)
        if (backButton == null) {
            val name = view.getResources().getResourceName(backButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val fullscreenButtonId = R.id.ib_fullscreen
        // ib_fullscreen follows ib_back both here and in the constructor call. Both are
        // ImageButtons, so swapping their arguments would compile and bind each field to the other
        // button.
        val fullscreenButton: ImageButton? = ViewBindings.findChildViewById(view, fullscreenButtonId)
        if (fullscreenButton == null) {
            val name = view.getResources().getResourceName(fullscreenButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val avatarImageId = R.id.iv_avatar
        // The image slots are passed in alphabetical id order: avatar, first, fourth, second,
        // third, third single, then user placeholder. The constructor arguments follow that order,
        // not the numeric order of the names.
        val avatarImage: ImageView? = ViewBindings.findChildViewById(view, avatarImageId)
        if (avatarImage == null) {
            val name = view.getResources().getResourceName(avatarImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val firstImageId = R.id.iv_first
        val firstImage: ImageView? = ViewBindings.findChildViewById(view, firstImageId)
        if (firstImage == null) {
            val name = view.getResources().getResourceName(firstImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val fourthImageId = R.id.iv_fourth
        val fourthImage: ImageView? = ViewBindings.findChildViewById(view, fourthImageId)
        if (fourthImage == null) {
            val name = view.getResources().getResourceName(fourthImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val secondImageId = R.id.iv_second
        val secondImage: ImageView? = ViewBindings.findChildViewById(view, secondImageId)
        if (secondImage == null) {
            val name = view.getResources().getResourceName(secondImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val thirdImageId = R.id.iv_third
        val thirdImage: ImageView? = ViewBindings.findChildViewById(view, thirdImageId)
        if (thirdImage == null) {
            val name = view.getResources().getResourceName(thirdImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val thirdSingleImageId = R.id.iv_third_single
        val thirdSingleImage: ImageView? = ViewBindings.findChildViewById(view, thirdSingleImageId)
        if (thirdSingleImage == null) {
            val name = view.getResources().getResourceName(thirdSingleImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val userPlaceholderImageId = R.id.iv_user_placeholder
        val userPlaceholderImage: ImageView? = ViewBindings.findChildViewById(view, userPlaceholderImageId)
        if (userPlaceholderImage == null) {
            val name = view.getResources().getResourceName(userPlaceholderImageId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val moneyViewId = R.id.mv_money
        // MoneyView, ShadowButton and UploadBlockView are custom widgets looked up the same way.
        // If the layout declares a different class under one of their ids, the failure is a
        // ClassCastException, not the missing-view message.
        val moneyView: MoneyView? = ViewBindings.findChildViewById(view, moneyViewId)
        if (moneyView == null) {
            val name = view.getResources().getResourceName(moneyViewId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val scrollViewId = R.id.nsv_scroll
        val scrollView: NestedScrollView? = ViewBindings.findChildViewById(view, scrollViewId)
        if (scrollView == null) {
            val name = view.getResources().getResourceName(scrollViewId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val chatButtonId = R.id.sb_chat
        // Eleven ShadowButton lookups run from sb_chat to sb_previous and reach the constructor in
        // the same order. Reordering two of them in the argument list still compiles but connects
        // each button to the wrong field.
        val chatButton: ShadowButton? = ViewBindings.findChildViewById(view, chatButtonId)
        if (chatButton == null) {
            val name = view.getResources().getResourceName(chatButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val defaultChatButtonId = R.id.sb_default_chat
        val defaultChatButton: ShadowButton? = ViewBindings.findChildViewById(view, defaultChatButtonId)
        if (defaultChatButton == null) {
            val name = view.getResources().getResourceName(defaultChatButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val defaultLikeButtonId = R.id.sb_default_like
        val defaultLikeButton: ShadowButton? = ViewBindings.findChildViewById(view, defaultLikeButtonId)
        if (defaultLikeButton == null) {
            val name = view.getResources().getResourceName(defaultLikeButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val hotButtonId = R.id.sb_hot
        val hotButton: ShadowButton? = ViewBindings.findChildViewById(view, hotButtonId)
        if (hotButton == null) {
            val name = view.getResources().getResourceName(hotButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val hotChatButtonId = R.id.sb_hot_chat
        val hotChatButton: ShadowButton? = ViewBindings.findChildViewById(view, hotChatButtonId)
        if (hotChatButton == null) {
            val name = view.getResources().getResourceName(hotChatButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val likeButtonId = R.id.sb_like
        val likeButton: ShadowButton? = ViewBindings.findChildViewById(view, likeButtonId)
        if (likeButton == null) {
            val name = view.getResources().getResourceName(likeButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val nextButtonId = R.id.sb_next
        val nextButton: ShadowButton? = ViewBindings.findChildViewById(view, nextButtonId)
        if (nextButton == null) {
            val name = view.getResources().getResourceName(nextButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val notHotButtonId = R.id.sb_not_hot
        val notHotButton: ShadowButton? = ViewBindings.findChildViewById(view, notHotButtonId)
        if (notHotButton == null) {
            val name = view.getResources().getResourceName(notHotButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val previewAddPhotoButtonId = R.id.sb_preview_add_photo
        val previewAddPhotoButton: ShadowButton? = ViewBindings.findChildViewById(view, previewAddPhotoButtonId)
        if (previewAddPhotoButton == null) {
            val name = view.getResources().getResourceName(previewAddPhotoButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val previewEditButtonId = R.id.sb_preview_edit
        val previewEditButton: ShadowButton? = ViewBindings.findChildViewById(view, previewEditButtonId)
        if (previewEditButton == null) {
            val name = view.getResources().getResourceName(previewEditButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val previousButtonId = R.id.sb_previous
        val previousButton: ShadowButton? = ViewBindings.findChildViewById(view, previousButtonId)
        if (previousButton == null) {
            val name = view.getResources().getResourceName(previousButtonId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val scrollSeekBarId = R.id.sb_scroll
        // sb_scroll shares the sb_ prefix but is typed SeekBar. A ShadowButton declared under this
        // id would fail the cast.
        val scrollSeekBar: SeekBar? = ViewBindings.findChildViewById(view, scrollSeekBarId)
        if (scrollSeekBar == null) {
            val name = view.getResources().getResourceName(scrollSeekBarId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val previewToolbarId = R.id.tb_preview
        // Two MaterialToolbars are looked up, tb_preview here and toolbar below, and they reach
        // the constructor in that order. Swapping them compiles without warning because both have
        // the same type.
        val previewToolbar: MaterialToolbar? = ViewBindings.findChildViewById(view, previewToolbarId)
        if (previewToolbar == null) {
            val name = view.getResources().getResourceName(previewToolbarId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val aboutMeTableId = R.id.tl_about_me
        val aboutMeTable: TableLayout? = ViewBindings.findChildViewById(view, aboutMeTableId)
        if (aboutMeTable == null) {
            val name = view.getResources().getResourceName(aboutMeTableId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val toolbarId = R.id.toolbar
        val toolbar: MaterialToolbar? = ViewBindings.findChildViewById(view, toolbarId)
        if (toolbar == null) {
            val name = view.getResources().getResourceName(toolbarId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val aboutMeTextId = R.id.tv_about_me
        // Text views are checked in id order, so tv_location is checked before tv_location_value,
        // and both must be present for binding to continue.
        val aboutMeText: TextView? = ViewBindings.findChildViewById(view, aboutMeTextId)
        if (aboutMeText == null) {
            val name = view.getResources().getResourceName(aboutMeTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val locationTextId = R.id.tv_location
        val locationText: TextView? = ViewBindings.findChildViewById(view, locationTextId)
        if (locationText == null) {
            val name = view.getResources().getResourceName(locationTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val locationValueTextId = R.id.tv_location_value
        val locationValueText: TextView? = ViewBindings.findChildViewById(view, locationValueTextId)
        if (locationValueText == null) {
            val name = view.getResources().getResourceName(locationValueTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val myInterestTextId = R.id.tv_my_interest
        val myInterestText: TextView? = ViewBindings.findChildViewById(view, myInterestTextId)
        if (myInterestText == null) {
            val name = view.getResources().getResourceName(myInterestTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val myInterestValueTextId = R.id.tv_my_interest_value
        val myInterestValueText: TextView? = ViewBindings.findChildViewById(view, myInterestValueTextId)
        if (myInterestValueText == null) {
            val name = view.getResources().getResourceName(myInterestValueTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val nameTextId = R.id.tv_name
        // The name val in each failure branch is local to its if block. It does not clash with
        // nameText or nameTextId, and it is never in scope outside the branch.
        val nameText: TextView? = ViewBindings.findChildViewById(view, nameTextId)
        if (nameText == null) {
            val name = view.getResources().getResourceName(nameTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val noteTextId = R.id.tv_note
        val noteText: TextView? = ViewBindings.findChildViewById(view, noteTextId)
        if (noteText == null) {
            val name = view.getResources().getResourceName(noteTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val orientationTextId = R.id.tv_orientation
        val orientationText: TextView? = ViewBindings.findChildViewById(view, orientationTextId)
        if (orientationText == null) {
            val name = view.getResources().getResourceName(orientationTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val orientationValueTextId = R.id.tv_orientation_value
        val orientationValueText: TextView? = ViewBindings.findChildViewById(view, orientationValueTextId)
        if (orientationValueText == null) {
            val name = view.getResources().getResourceName(orientationValueTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val photoCountTextId = R.id.tv_photo_count
        val photoCountText: TextView? = ViewBindings.findChildViewById(view, photoCountTextId)
        if (photoCountText == null) {
            val name = view.getResources().getResourceName(photoCountTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val relationsTextId = R.id.tv_relations
        val relationsText: TextView? = ViewBindings.findChildViewById(view, relationsTextId)
        if (relationsText == null) {
            val name = view.getResources().getResourceName(relationsTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val relationsValueTextId = R.id.tv_relations_value
        val relationsValueText: TextView? = ViewBindings.findChildViewById(view, relationsValueTextId)
        if (relationsValueText == null) {
            val name = view.getResources().getResourceName(relationsValueTextId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val uploadBlockId = R.id.ubv_block
        // UploadBlockView is the last custom widget found. It goes to the constructor just before
        // imagesRatio, as the second-to-last argument.
        val uploadBlock: UploadBlockView? = ViewBindings.findChildViewById(view, uploadBlockId)
        if (uploadBlock == null) {
            val name = view.getResources().getResourceName(uploadBlockId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val footerPhotosBarrierId = R.id.v_footer_photos
        // v_footer_photos is typed Barrier despite its v_ prefix. The layout must declare a
        // Barrier under this id, or this assignment throws ClassCastException.
        val footerPhotosBarrier: Barrier? = ViewBindings.findChildViewById(view, footerPhotosBarrierId)
        if (footerPhotosBarrier == null) {
            val name = view.getResources().getResourceName(footerPhotosBarrierId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        val imagesRatioId = R.id.v_images_ratio
        // This is the only lookup typed as plain View, so any view class is accepted and only a
        // missing id can fail it.
        val imagesRatio: View? = ViewBindings.findChildViewById(view, imagesRatioId)
        if (imagesRatio == null) {
            val name = view.getResources().getResourceName(imagesRatioId)
            val str = "Missing required view with ID: " + name
            throw NullPointerException(str)
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        // Because the cast runs after every child lookup, a missing child is reported before a
        // wrong root type. A root that is not a ViewGroup never gets this far, since
        // findChildViewById returns null for it and the first check already throws.
        val rootLayout = view as ConstraintLayout
        // Arguments are positional and must match FragmentProfileBinding's parameter order
        // exactly. For runs of same-typed views, such as the seven TextViews from
        // locationValueText to relationsValueText, a reordering compiles but binds each field to
        // the wrong view.
        return FragmentProfileBinding(
            rootLayout,
            complainButton,
            scrollContent,
            scrollBarContainer,
            topContainer,
            defaultButtons,
            footerPhotos,
            hotButtons,
            previewButtons,
            searchButtons,
            backButton,
            fullscreenButton,
            avatarImage,
            firstImage,
            fourthImage,
            secondImage,
            thirdImage,
            thirdSingleImage,
            userPlaceholderImage,
            moneyView,
            scrollView,
            chatButton,
            defaultChatButton,
            defaultLikeButton,
            hotButton,
            hotChatButton,
            likeButton,
            nextButton,
            notHotButton,
            previewAddPhotoButton,
            previewEditButton,
            previousButton,
            scrollSeekBar,
            previewToolbar,
            toolbar,
            locationValueText,
            myInterestValueText,
            nameText,
            noteText,
            orientationValueText,
            photoCountText,
            relationsValueText,
            uploadBlock,
            imagesRatio
        );
    }
}
