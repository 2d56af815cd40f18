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
import com.vellazo.dating.chat.to.meet.R.ViewIds

/**
 * Binding factory for the edit-user screen. Implementing the function type lets an instance be
 * passed wherever a (Fragment) -> EditUserBinding is expected. Each call builds a new binding from
 * the fragment's current view and nothing is cached, so a binding taken before the view is
 * recreated still holds the old views.
 */
class EditUserBinder : (Fragment) -> EditUserBinding {
    /**
     * Every required view is resolved up front, and the first missing one throws, so a binding is
     * either complete or never built. A view that is present but of another class fails its
     * nullable cast with ClassCastException instead of the NullPointerException below.
     */
    override fun invoke(fragment: Fragment): EditUserBinding {
        // requireView throws IllegalStateException before onCreateView has returned a view and
        // after onDestroyView, so invoke only while the view exists.
        val view = fragment.requireView()
        // A null result becomes a NullPointerException that names the resource, e.g. "Missing
        // required view with ID: <package>:id/b_add_photo", which points straight at the layout
        // entry to check. getResourceName itself throws Resources.NotFoundException for an ID
        // these resources do not know.
        val bAddPhoto: MaterialButton = ViewBindings.a(ViewIds.b_add_photo, view) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.b_add_photo
                ))
            )
        val clContent: ConstraintLayout = ViewBindings.a(ViewIds.cl_content, view) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.cl_content
                ))
            )
        val flShimmer: ShimmerFrameLayout = ViewBindings.a(ViewIds.fl_shimmer, view) as ShimmerFrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.fl_shimmer
                ))
            )
        // Guidelines only position other views, yet both are required here, so removing either
        // from the layout breaks binding.
        val gEnd: Guideline = ViewBindings.a(ViewIds.g_end, view) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.g_end
                ))
            )
        val gStart: Guideline = ViewBindings.a(ViewIds.g_start, view) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.g_start
                ))
            )
        // Held as a plain View at first because its children are looked up beneath it. It is
        // narrowed to ConstraintLayout only after all of them are found, so a missing child is
        // reported before a wrong root class.
        val lPhotos: View = ViewBindings.a(ViewIds.l_photos, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.l_photos
                ))
            )
        // Photo grid children are searched under lPhotos, not the screen root, so a view with the
        // same ID elsewhere on the screen does not satisfy these lookups.
        val flImage1: FrameLayout = ViewBindings.a(ViewIds.fl_image_1, lPhotos) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_1
                ))
            )
        val flImage2: FrameLayout = ViewBindings.a(ViewIds.fl_image_2, lPhotos) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_2
                ))
            )
        val flImage3: FrameLayout = ViewBindings.a(ViewIds.fl_image_3, lPhotos) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_3
                ))
            )
        val flImage4: FrameLayout = ViewBindings.a(ViewIds.fl_image_4, lPhotos) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_4
                ))
            )
        val flImage5: FrameLayout = ViewBindings.a(ViewIds.fl_image_5, lPhotos) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_5
                ))
            )
        val flImage6: FrameLayout = ViewBindings.a(ViewIds.fl_image_6, lPhotos) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.fl_image_6
                ))
            )
        // A Group sets visibility for the views it references inside its ConstraintLayout parent.
        // That is one reason the grid root must stay a ConstraintLayout.
        val gEmptyPhoto: Group = ViewBindings.a(ViewIds.g_empty_photo, lPhotos) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.g_empty_photo
                ))
            )
        val gPhotos: Group = ViewBindings.a(ViewIds.g_photos, lPhotos) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.g_photos
                ))
            )
        val ibEmptyCamera: ImageButton = ViewBindings.a(ViewIds.ib_empty_camera, lPhotos) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.ib_empty_camera
                ))
            )
        val ibEmptyImage: ImageButton = ViewBindings.a(ViewIds.ib_empty_image, lPhotos) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.ib_empty_image
                ))
            )
        val ivImage1: ImageView = ViewBindings.a(ViewIds.iv_image_1, lPhotos) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_1
                ))
            )
        val ivImage2: ImageView = ViewBindings.a(ViewIds.iv_image_2, lPhotos) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_2
                ))
            )
        val ivImage3: ImageView = ViewBindings.a(ViewIds.iv_image_3, lPhotos) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_3
                ))
            )
        val ivImage4: ImageView = ViewBindings.a(ViewIds.iv_image_4, lPhotos) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_4
                ))
            )
        val ivImage5: ImageView = ViewBindings.a(ViewIds.iv_image_5, lPhotos) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_5
                ))
            )
        val ivImage6: ImageView = ViewBindings.a(ViewIds.iv_image_6, lPhotos) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.iv_image_6
                ))
            )
        val tvPhotoCount: TextView = ViewBindings.a(ViewIds.tv_photo_count, lPhotos) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.tv_photo_count
                ))
            )
        // Declared as View, so any view class with this ID passes and only its presence is
        // checked.
        val vEmptyDivider: View = ViewBindings.a(ViewIds.v_empty_divider, lPhotos)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(lPhotos.resources.getResourceName(
                    ViewIds.v_empty_divider
                ))
            )
        // The photo grid's root must be a ConstraintLayout
        lPhotos as ConstraintLayout
        // Arguments are positional and must follow the PhotoGridBinding constructor's parameter
        // order. Swapping two values of the same type, such as two ImageViews or two FrameLayouts,
        // still compiles but binds the wrong slot.
        val photoGridBinding = PhotoGridBinding(
            flImage1, flImage2, flImage3,
            flImage4, flImage5, flImage6,
            gEmptyPhoto, gPhotos, ibEmptyCamera,
            ibEmptyImage, ivImage1, ivImage2,
            ivImage3, ivImage4, ivImage5,
            ivImage6, tvPhotoCount, vEmptyDivider
        )
        // From here on, lookups go back to the screen root instead of lPhotos.
        val llAboutMyself: LinearLayout = ViewBindings.a(ViewIds.ll_about_myself, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_about_myself
                ))
            )
        val llAge: LinearLayout = ViewBindings.a(ViewIds.ll_age, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_age
                ))
            )
        val llBodyType: LinearLayout = ViewBindings.a(ViewIds.ll_body_type, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_body_type
                ))
            )
        val llGender: LinearLayout = ViewBindings.a(ViewIds.ll_gender, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_gender
                ))
            )
        val llLocation: LinearLayout = ViewBindings.a(ViewIds.ll_location, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_location
                ))
            )
        val llPelroVel: LinearLayout = ViewBindings.a(ViewIds.ll_looking_age, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_looking_age
                ))
            )
        val llLookingGender: LinearLayout = ViewBindings.a(ViewIds.ll_looking_gender, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_looking_gender
                ))
            )
        val llSexuality: LinearLayout = ViewBindings.a(ViewIds.ll_sexuality, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_sexuality
                ))
            )
        val llStatus: LinearLayout = ViewBindings.a(ViewIds.ll_status, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_status
                ))
            )
        val llUserName: LinearLayout = ViewBindings.a(ViewIds.ll_user_name, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.ll_user_name
                ))
            )
        val toolbar: MaterialToolbar = ViewBindings.a(ViewIds.toolbar, view) as MaterialToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.toolbar
                ))
            )
        val tvAboutMyself: TextView = ViewBindings.a(ViewIds.tv_about_myself, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_about_myself
                ))
            )
        val tvAboutMyselfHelper: TextView = ViewBindings.a(ViewIds.tv_about_myself_helper, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_about_myself_helper
                ))
            )
        val tvAccount: TextView = ViewBindings.a(ViewIds.tv_account, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_account
                ))
            )
        val tvAge: TextView = ViewBindings.a(ViewIds.tv_age, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_age
                ))
            )
        val tvBodyType: TextView = ViewBindings.a(ViewIds.tv_body_type, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_body_type
                ))
            )
        val tvGender: TextView = ViewBindings.a(ViewIds.tv_gender, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_gender
                ))
            )
        val tvLocation: TextView = ViewBindings.a(ViewIds.tv_location, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_location
                ))
            )
        val tvLooking: TextView = ViewBindings.a(ViewIds.tv_looking, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_looking
                ))
            )
        val tvPelroVel: TextView = ViewBindings.a(ViewIds.tv_looking_age, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_looking_age
                ))
            )
        val tvLookingGender: TextView = ViewBindings.a(ViewIds.tv_looking_gender, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_looking_gender
                ))
            )
        val tvMyself: TextView = ViewBindings.a(ViewIds.tv_myself, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_myself
                ))
            )
        val tvSexuality: TextView = ViewBindings.a(ViewIds.tv_sexuality, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_sexuality
                ))
            )
        val tvStatus: TextView = ViewBindings.a(ViewIds.tv_status, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_status
                ))
            )
        val tvUserName: TextView = ViewBindings.a(ViewIds.tv_user_name, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(
                    ViewIds.tv_user_name
                ))
            )
        // The screen's root must be a LinearLayout
        view as LinearLayout

        // The same positional rule applies here. Many arguments share a type (TextView,
        // LinearLayout), so the compiler will not catch a misordered pair, and only the screen
        // shows the mistake.
        return EditUserBinding(
            bAddPhoto, clContent, flShimmer,
            photoGridBinding, llAboutMyself, llAge,
            llBodyType, llGender, llLocation,
            llPelroVel, llLookingGender,
            llSexuality, llStatus, llUserName,
            toolbar, tvAboutMyself, tvAboutMyselfHelper,
            tvAge, tvBodyType, tvGender,
            tvLocation, tvPelroVel, tvLookingGender,
            tvSexuality, tvStatus, tvUserName
        )
    }
}
