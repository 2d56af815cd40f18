/*
 * Builds an EditUserBinding by hand from a fragment's already-inflated view tree. The invoke
 * method searches for each ID in turn, casts each match to its expected widget type, and throws a
 * NullPointerException naming the resource at the first ID it cannot find. The photo grid's
 * children are searched only inside the grid's root view. They are packed into a PhotoGridBinding
 * first, which is then passed with the remaining screen views to the EditUserBinding constructor.
 * The binder must run after the fragment has a view and before that view is destroyed, and each
 * call builds a new binding.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ui.binding.EditUserBinding
import app.ui.binding.PhotoGridBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import android.widget.ProgressBar
import com.vellazo.dating.chat.to.meet.R.id as ViewIds

/**
 * Implementing the function type (Fragment) -> EditUserBinding lets an instance go wherever such a
 * lambda is expected and be called as binder(fragment). It holds no state, so one instance can
 * serve any number of fragments.
 */
class EditUserBinder : (Fragment) -> EditUserBinding {
    /**
     * Every lookup runs on each call and nothing is cached, so callers should keep the returned
     * binding for the life of the view. A failing lookup throws before any binding is returned, so
     * no partly filled binding can escape.
     */
    override fun invoke(fragment: Fragment): EditUserBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // has been destroyed. This call must therefore happen while the fragment's view exists.
        val view = fragment.requireView()
        // findChildViewById returns null when no descendant has the ID, and the elvis turns that
        // into a NullPointerException whose message ends with the full resource name, for example
        // "<package>:id/b_add_photo". A view that exists but is not a MaterialButton fails the
        // cast with ClassCastException instead.
        val bAddPhoto: MaterialButton = ViewBindings.findChildViewById(view, ViewIds.b_add_photo) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.b_add_photo
                ))
            )
        // Like every lookup that starts from the root, this searches the whole screen tree. The ID
        // should be unique outside the photo grid, or the first match in traversal order is taken.
        val clContent: ConstraintLayout = ViewBindings.findChildViewById(view, ViewIds.cl_content) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.cl_content
                ))
            )
        // The lookup only requires the Facebook shimmer library's ShimmerFrameLayout class, and
        // this binder neither starts nor stops its animation.
        val flShimmer: ShimmerFrameLayout = ViewBindings.findChildViewById(view, ViewIds.fl_shimmer) as ShimmerFrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.fl_shimmer
                ))
            )
        // Guidelines and Groups are ConstraintLayout helper views, but they sit in the hierarchy
        // with an ID, so findChildViewById finds them like ordinary widgets.
        val gEnd: Guideline = ViewBindings.findChildViewById(view, ViewIds.g_end) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.g_end
                ))
            )
        // As with g_end, a missing g_start guideline stops the whole binding even though it holds
        // no content.
        val gStart: Guideline = ViewBindings.findChildViewById(view, ViewIds.g_start) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.g_start
                ))
            )
        // l_photos is the root of the photo grid and is kept as a plain View here. Its
        // ConstraintLayout type is only checked by the cast when PhotoGridBinding is built, after
        // all the grid's children have been found.
        val lPhotos: View = ViewBindings.findChildViewById(view, ViewIds.l_photos)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.l_photos
                ))
            )
        // From here on, lookups start at lPhotos rather than the screen root. Grid IDs such as
        // fl_image_1 resolve only inside the grid and cannot pick up a view with the same ID
        // elsewhere on the screen.
        val flImage1: FrameLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.fl_image_1) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_1
                ))
            )
        // The slot frames fl_image_1 to fl_image_6 are looked up in ascending order. Adding a
        // seventh slot needs a lookup here and a matching PhotoGridBinding parameter.
        val flImage2: FrameLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.fl_image_2) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_2
                ))
            )
        val flImage3: FrameLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.fl_image_3) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_3
                ))
            )
        // The frame fl_image_4 and the image view iv_image_4 are separate IDs looked up
        // independently. They are paired only by their positions in the PhotoGridBinding call.
        val flImage4: FrameLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.fl_image_4) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_4
                ))
            )
        val flImage5: FrameLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.fl_image_5) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_5
                ))
            )
        val flImage6: FrameLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.fl_image_6) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_6
                ))
            )
        // g_empty_photo and g_photos are Groups, which set the visibility of all the views they
        // reference at once. Both must exist in the grid for the binding to succeed.
        val gEmptyPhoto: Group = ViewBindings.findChildViewById(lPhotos, ViewIds.g_empty_photo) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.g_empty_photo
                ))
            )
        val gPhotos: Group = ViewBindings.findChildViewById(lPhotos, ViewIds.g_photos) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.g_photos
                ))
            )
        // ib_empty_camera and ib_empty_image must be ImageButtons. An ImageView with either ID
        // fails the cast even though it looks the same on screen, because ImageButton is the
        // subclass.
        val ibEmptyCamera: ImageButton = ViewBindings.findChildViewById(lPhotos, ViewIds.ib_empty_camera) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.ib_empty_camera
                ))
            )
        val ibEmptyImage: ImageButton = ViewBindings.findChildViewById(lPhotos, ViewIds.ib_empty_image) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.ib_empty_image
                ))
            )
        // ivImage1 through ivImage3 are the views that loadImage1 to loadImage3 later read back
        // through binding.photoGrid.
        val ivImage1: ImageView = ViewBindings.findChildViewById(lPhotos, ViewIds.iv_image_1) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_1
                ))
            )
        val ivImage2: ImageView = ViewBindings.findChildViewById(lPhotos, ViewIds.iv_image_2) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_2
                ))
            )
        val ivImage3: ImageView = ViewBindings.findChildViewById(lPhotos, ViewIds.iv_image_3) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_3
                ))
            )
        val ivImage4: ImageView = ViewBindings.findChildViewById(lPhotos, ViewIds.iv_image_4) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_4
                ))
            )
        val ivImage5: ImageView = ViewBindings.findChildViewById(lPhotos, ViewIds.iv_image_5) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_5
                ))
            )
        val ivImage6: ImageView = ViewBindings.findChildViewById(lPhotos, ViewIds.iv_image_6) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_6
                ))
            )
        // tv_photo_count must be a TextView inside the grid, and its text is not set here.
        val tvPhotoCount: TextView = ViewBindings.findChildViewById(lPhotos, ViewIds.tv_photo_count) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.tv_photo_count
                ))
            )
        // v_empty_divider is taken as a plain View with no cast, so any widget class with this ID
        // is accepted.
        val vEmptyDivider: View = ViewBindings.findChildViewById(lPhotos, ViewIds.v_empty_divider)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.v_empty_divider
                ))
            )
        // ll_empty is searched inside lPhotos like the other grid children. The constructor call
        // below places it after ivImage6 rather than in lookup order.
        val llEmpty: LinearLayout = ViewBindings.findChildViewById(lPhotos, ViewIds.ll_empty) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_empty
                ))
            )
        // The photo grid's root must be a ConstraintLayout
        // Arguments are positional and must follow the PhotoGridBinding constructor's parameter
        // order. Swapping two values of the same type, such as two ImageViews or two FrameLayouts,
        // still compiles but binds the wrong slot.
        val photoGridBinding = PhotoGridBinding(
            lPhotos as ConstraintLayout, flImage1, flImage2, flImage3,
            flImage4, flImage5, flImage6,
            gEmptyPhoto, gPhotos, ibEmptyCamera,
            ibEmptyImage, ivImage1, ivImage2,
            ivImage3, ivImage4, ivImage5,
            ivImage6, llEmpty, tvPhotoCount, vEmptyDivider
        )
        // Searching returns to the screen root here: the remaining rows and labels belong to
        // EditUserBinding itself, not to the photo grid.
        val llAboutMyself: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_about_myself) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_about_myself
                ))
            )
        val llAge: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_age) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_age
                ))
            )
        val llBodyType: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_body_type) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_body_type
                ))
            )
        val llGender: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_gender) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_gender
                ))
            )
        val llLocation: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_location) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_location
                ))
            )
        // llPelroVel is bound from the ll_looking_age ID and is passed to EditUserBinding right
        // after llLocation.
        val llPelroVel: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_looking_age) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_looking_age
                ))
            )
        val llLookingGender: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_looking_gender) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_looking_gender
                ))
            )
        // Each ll_* row must be a LinearLayout. A row rebuilt as another layout class fails the
        // cast at runtime, not at compile time.
        val llSexuality: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_sexuality) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_sexuality
                ))
            )
        val llStatus: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_status) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_status
                ))
            )
        val llUserName: LinearLayout = ViewBindings.findChildViewById(view, ViewIds.ll_user_name) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_user_name
                ))
            )
        // A plain androidx Toolbar with this ID would fail the cast, because MaterialToolbar is
        // the subclass that is required.
        val toolbar: MaterialToolbar = ViewBindings.findChildViewById(view, ViewIds.toolbar) as MaterialToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.toolbar
                ))
            )
        // The tv_* labels are looked up in alphabetical ID order, but the constructor is still
        // filled in its own parameter order.
        val tvAboutMyself: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_about_myself) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_about_myself
                ))
            )
        val tvAboutMyselfHelper: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_about_myself_helper) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_about_myself_helper
                ))
            )
        // tv_account is required like every ID looked up here: without it the call throws before
        // the binding is built.
        val tvAccount: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_account) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_account
                ))
            )
        val tvAge: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_age) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_age
                ))
            )
        val tvBodyType: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_body_type) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_body_type
                ))
            )
        val tvGender: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_gender) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_gender
                ))
            )
        val tvLocation: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_location) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_location
                ))
            )
        // tv_looking, tv_looking_age and tv_looking_gender are distinct IDs. Lookup matches whole
        // IDs, so the shared prefix causes no collision.
        val tvLooking: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_looking) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_looking
                ))
            )
        // tvPelroVel is bound from the tv_looking_age ID and is passed right after tvLocation.
        val tvPelroVel: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_looking_age) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_looking_age
                ))
            )
        val tvLookingGender: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_looking_gender) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_looking_gender
                ))
            )
        // tv_myself and tv_about_myself are separate IDs, and both must be TextViews.
        val tvMyself: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_myself) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_myself
                ))
            )
        val tvSexuality: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_sexuality) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_sexuality
                ))
            )
        val tvStatus: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_status) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_status
                ))
            )
        val tvUserName: TextView = ViewBindings.findChildViewById(view, ViewIds.tv_user_name) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_user_name
                ))
            )
        // progress_bar is looked up last but passed between llUserName and toolbar. Moving this
        // lookup changes nothing, while reordering the constructor arguments would bind the wrong
        // views.
        val progressBar: ProgressBar = ViewBindings.findChildViewById(view, ViewIds.progress_bar) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.progress_bar
                ))
            )
        // The screen's root must be a LinearLayout

        return EditUserBinding(
            view as LinearLayout, bAddPhoto, clContent, flShimmer,
            photoGridBinding, llAboutMyself, llAge,
            llBodyType, llGender, llLocation,
            llPelroVel, llLookingGender,
            llSexuality, llStatus, llUserName,
            progressBar, toolbar, tvAboutMyself, tvAboutMyselfHelper,
            tvAge, tvBodyType, tvGender,
            tvLocation, tvPelroVel, tvLookingGender,
            tvSexuality, tvStatus, tvUserName
        )
    }
}
