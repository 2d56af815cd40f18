/*
 * Resolves the edit-profile layout's views once and keeps them as final fields for the screen to
 * use. inflate creates the view tree from fragment_edit_user and passes its root to bind. bind
 * looks up each required child by id in a fixed order, builds the nested PhotoGridBinding for the
 * included grid, and throws on the first missing view. Callers may also call bind directly on a
 * view already inflated from this layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_edit_user.xml (the edit-profile screen), with the included photo grid as layoutPhotos.
 */
public final class EditUserBinding implements ViewBinding {
    /**
     * Root of the layout, which getRoot returns; bind obtains it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bAddPhoto;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ShimmerFrameLayout flShimmer;

    /**
     * A nested binding rather than a view: bind builds it from the l_photos view, so its fields
     * reach the photo grid's children.
     */
    @NonNull
    public final PhotoGridBinding layoutPhotos;

    /**
     * bind resolves these rows from the root view, so each one may sit at any depth inside it.
     */
    @NonNull
    public final LinearLayout llAboutMyself;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final LinearLayout llBodyType;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llLocation;

    /**
     * Bound to ll_looking_age, as tvPelroVel is bound to tv_looking_age; the field names differ
     * from their ids.
     */
    @NonNull
    public final LinearLayout llPelroVel;

    @NonNull
    public final LinearLayout llLookingGender;

    @NonNull
    public final LinearLayout llSexuality;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAboutMyself;

    @NonNull
    public final TextView tvAboutMyselfHelper;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBodyType;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPelroVel;

    @NonNull
    public final TextView tvLookingGender;

    @NonNull
    public final TextView tvSexuality;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores the views without checking them; bind calls it only after every lookup has succeeded.
     */
    public EditUserBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bAddPhoto,
            @NonNull ConstraintLayout clContent, @NonNull ShimmerFrameLayout flShimmer,
            @NonNull PhotoGridBinding layoutPhotos, @NonNull LinearLayout llAboutMyself,
            @NonNull LinearLayout llAge, @NonNull LinearLayout llBodyType,
            @NonNull LinearLayout llGender, @NonNull LinearLayout llLocation,
            @NonNull LinearLayout llPelroVel, @NonNull LinearLayout llLookingGender,
            @NonNull LinearLayout llSexuality, @NonNull LinearLayout llStatus,
            @NonNull LinearLayout llUserName, @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvAboutMyself,
            @NonNull TextView tvAboutMyselfHelper, @NonNull TextView tvAge,
            @NonNull TextView tvBodyType, @NonNull TextView tvGender, @NonNull TextView tvLocation,
            @NonNull TextView tvPelroVel, @NonNull TextView tvLookingGender,
            @NonNull TextView tvSexuality, @NonNull TextView tvStatus,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.bAddPhoto = bAddPhoto;
        this.clContent = clContent;
        this.flShimmer = flShimmer;
        this.layoutPhotos = layoutPhotos;
        this.llAboutMyself = llAboutMyself;
        this.llAge = llAge;
        this.llBodyType = llBodyType;
        this.llGender = llGender;
        this.llLocation = llLocation;
        this.llPelroVel = llPelroVel;
        this.llLookingGender = llLookingGender;
        this.llSexuality = llSexuality;
        this.llStatus = llStatus;
        this.llUserName = llUserName;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvAboutMyself = tvAboutMyself;
        this.tvAboutMyselfHelper = tvAboutMyselfHelper;
        this.tvAge = tvAge;
        this.tvBodyType = tvBodyType;
        this.tvGender = tvGender;
        this.tvLocation = tvLocation;
        this.tvPelroVel = tvPelroVel;
        this.tvLookingGender = tvLookingGender;
        this.tvSexuality = tvSexuality;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached view tree with no parent; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root has already been checked. When attachToParent is true, the root
     * is also added as the parent's last child.
     */
    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflates with attachToParent set to false, so the parent only supplies layout params;
        // when attaching is asked for, the explicit addView below does it.
        View root = inflater.inflate(R.layout.fragment_edit_user, parent, false);
        // When attachToParent is true, the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the new tree, so a layout that lacks a required id fails at inflation
        // time.
        return bind(root);
    }

    @NonNull
    public static EditUserBinding bind(@NonNull View rootView) {
        // Set just before each break; the block otherwise ends in a return, so id is always
        // assigned when it is read after the block.
        int id;
        missingId: {
            // findChildViewById is generic and casts to the declared type, so an id that belongs
            // to a different view class fails here with ClassCastException instead of returning
            // null.
            MaterialButton bAddPhoto = ViewBindings.findChildViewById(rootView, R.id.b_add_photo);
            if (bAddPhoto == null) {
                id = R.id.b_add_photo;
                break missingId;
            }
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
            if (clContent == null) {
                id = R.id.cl_content;
                break missingId;
            }
            ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, R.id.fl_shimmer);
            if (flShimmer == null) {
                id = R.id.fl_shimmer;
                break missingId;
            }
            // Typed as a plain View because the included grid is wrapped in its own binding rather
            // than stored directly.
            View layoutPhotos = ViewBindings.findChildViewById(rootView, R.id.l_photos);
            if (layoutPhotos == null) {
                id = R.id.l_photos;
                break missingId;
            }
            // PhotoGridBinding.bind checks the grid's own children and throws with the grid's
            // missing id, so an error in the grid stops this bind before llAboutMyself is looked
            // up.
            PhotoGridBinding binding_layoutPhotos = PhotoGridBinding.bind(layoutPhotos);
            LinearLayout llAboutMyself = ViewBindings.findChildViewById(rootView, R.id.ll_about_myself);
            if (llAboutMyself == null) {
                id = R.id.ll_about_myself;
                break missingId;
            }
            LinearLayout llAge = ViewBindings.findChildViewById(rootView, R.id.ll_age);
            if (llAge == null) {
                id = R.id.ll_age;
                break missingId;
            }
            LinearLayout llBodyType = ViewBindings.findChildViewById(rootView, R.id.ll_body_type);
            if (llBodyType == null) {
                id = R.id.ll_body_type;
                break missingId;
            }
            LinearLayout llGender = ViewBindings.findChildViewById(rootView, R.id.ll_gender);
            if (llGender == null) {
                id = R.id.ll_gender;
                break missingId;
            }
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
            if (llLocation == null) {
                id = R.id.ll_location;
                break missingId;
            }
            LinearLayout llPelroVel = ViewBindings.findChildViewById(rootView, R.id.ll_looking_age);
            if (llPelroVel == null) {
                id = R.id.ll_looking_age;
                break missingId;
            }
            LinearLayout llLookingGender = ViewBindings.findChildViewById(rootView, R.id.ll_looking_gender);
            if (llLookingGender == null) {
                id = R.id.ll_looking_gender;
                break missingId;
            }
            LinearLayout llSexuality = ViewBindings.findChildViewById(rootView, R.id.ll_sexuality);
            if (llSexuality == null) {
                id = R.id.ll_sexuality;
                break missingId;
            }
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, R.id.ll_status);
            if (llStatus == null) {
                id = R.id.ll_status;
                break missingId;
            }
            LinearLayout llUserName = ViewBindings.findChildViewById(rootView, R.id.ll_user_name);
            if (llUserName == null) {
                id = R.id.ll_user_name;
                break missingId;
            }
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvAboutMyself = ViewBindings.findChildViewById(rootView, R.id.tv_about_myself);
            if (tvAboutMyself == null) {
                id = R.id.tv_about_myself;
                break missingId;
            }
            TextView tvAboutMyselfHelper = ViewBindings.findChildViewById(rootView, R.id.tv_about_myself_helper);
            if (tvAboutMyselfHelper == null) {
                id = R.id.tv_about_myself_helper;
                break missingId;
            }
            TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
            if (tvAge == null) {
                id = R.id.tv_age;
                break missingId;
            }
            TextView tvBodyType = ViewBindings.findChildViewById(rootView, R.id.tv_body_type);
            if (tvBodyType == null) {
                id = R.id.tv_body_type;
                break missingId;
            }
            TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.tv_gender);
            if (tvGender == null) {
                id = R.id.tv_gender;
                break missingId;
            }
            TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
            if (tvLocation == null) {
                id = R.id.tv_location;
                break missingId;
            }
            TextView tvPelroVel = ViewBindings.findChildViewById(rootView, R.id.tv_looking_age);
            if (tvPelroVel == null) {
                id = R.id.tv_looking_age;
                break missingId;
            }
            TextView tvLookingGender = ViewBindings.findChildViewById(rootView, R.id.tv_looking_gender);
            if (tvLookingGender == null) {
                id = R.id.tv_looking_gender;
                break missingId;
            }
            TextView tvSexuality = ViewBindings.findChildViewById(rootView, R.id.tv_sexuality);
            if (tvSexuality == null) {
                id = R.id.tv_sexuality;
                break missingId;
            }
            TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
            if (tvStatus == null) {
                id = R.id.tv_status;
                break missingId;
            }
            TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
            if (tvUserName == null) {
                id = R.id.tv_user_name;
                break missingId;
            }
            // These five ids, g_end through tv_myself, must exist but are not kept: each null
            // check runs and the found view is then discarded.
            if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
                id = R.id.g_end;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
                id = R.id.g_start;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_account) == null) {
                id = R.id.tv_account;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_looking) == null) {
                id = R.id.tv_looking;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_myself) == null) {
                id = R.id.tv_myself;
                break missingId;
            }
            // Arguments go to the constructor by position, so their order must match its
            // parameters. The cast requires the root itself to be a LinearLayout, otherwise it
            // throws ClassCastException.
            return new EditUserBinding((LinearLayout) rootView, bAddPhoto, clContent, flShimmer, binding_layoutPhotos, llAboutMyself, llAge, llBodyType, llGender, llLocation, llPelroVel, llLookingGender, llSexuality, llStatus, llUserName, progressBar, toolbar, tvAboutMyself, tvAboutMyselfHelper, tvAge, tvBodyType, tvGender, tvLocation, tvPelroVel, tvLookingGender, tvSexuality, tvStatus, tvUserName);
        }
        // Turns the numeric id into its resource name, in package:id/name form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws NullPointerException instead of returning null, so it never returns a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
