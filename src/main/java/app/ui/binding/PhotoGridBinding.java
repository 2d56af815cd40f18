/*
 * Resolves the photo grid's views, either for EditUserBinding, which calls bind on the included
 * l_photos view, or for callers that inflate photo_grid themselves. bind looks up 19 child ids
 * under the grid's root in a fixed order and throws on the first one that is missing. The
 * constructor then stores them, with the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * The photo grid included in fragment_edit_user.xml (l_photos): six photo slots and the empty state.
 */
public final class PhotoGridBinding implements ViewBinding {
    /**
     * When EditUserBinding does the binding, this is the l_photos view, so the grid's top element
     * must be a ConstraintLayout for the cast in bind to pass.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * flImage1 to flImage6 and ivImage1 to ivImage6 are numbered slots. bind checks all six frames
     * before any image view, so a missing frame is reported first.
     */
    @NonNull
    public final FrameLayout flImage1;

    @NonNull
    public final FrameLayout flImage2;

    @NonNull
    public final FrameLayout flImage3;

    @NonNull
    public final FrameLayout flImage4;

    @NonNull
    public final FrameLayout flImage5;

    @NonNull
    public final FrameLayout flImage6;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, so one call switches that whole set.
     */
    @NonNull
    public final Group gEmptyPhoto;

    @NonNull
    public final Group gPhotos;

    @NonNull
    public final ImageButton ibEmptyCamera;

    @NonNull
    public final ImageButton ibEmptyImage;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivImage4;

    @NonNull
    public final ImageView ivImage5;

    @NonNull
    public final ImageView ivImage6;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvPhotoCount;

    /**
     * Held as a plain View, since bind needs no more specific type for it.
     */
    @NonNull
    public final View vEmptyDivider;

    /**
     * Stores the 19 views without checking them; bind calls it only after every lookup has
     * succeeded, passing the arguments in the same order as the fields.
     */
    public PhotoGridBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImage1,
            @NonNull FrameLayout flImage2, @NonNull FrameLayout flImage3,
            @NonNull FrameLayout flImage4, @NonNull FrameLayout flImage5,
            @NonNull FrameLayout flImage6, @NonNull Group gEmptyPhoto, @NonNull Group gPhotos,
            @NonNull ImageButton ibEmptyCamera, @NonNull ImageButton ibEmptyImage,
            @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
            @NonNull ImageView ivImage4, @NonNull ImageView ivImage5, @NonNull ImageView ivImage6,
            @NonNull LinearLayout llEmpty, @NonNull TextView tvPhotoCount,
            @NonNull View vEmptyDivider) {
        this.rootView = rootView;
        this.flImage1 = flImage1;
        this.flImage2 = flImage2;
        this.flImage3 = flImage3;
        this.flImage4 = flImage4;
        this.flImage5 = flImage5;
        this.flImage6 = flImage6;
        this.gEmptyPhoto = gEmptyPhoto;
        this.gPhotos = gPhotos;
        this.ibEmptyCamera = ibEmptyCamera;
        this.ibEmptyImage = ibEmptyImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.llEmpty = llEmpty;
        this.tvPhotoCount = tvPhotoCount;
        this.vEmptyDivider = vEmptyDivider;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached tree with no parent; callers attach getRoot themselves.
     */
    @NonNull
    public static PhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // When a parent is given, it only shapes the layout params here.
        View root = inflater.inflate(R.layout.photo_grid, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoGridBinding bind(@NonNull View rootView) {
        // Assigned just before each break, so it always holds the missing id when it is read after
        // the block.
        int id;
        missingId: {
            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException on assignment instead of returning null.
            FrameLayout flImage1 = ViewBindings.findChildViewById(rootView, R.id.fl_image_1);
            if (flImage1 == null) {
                id = R.id.fl_image_1;
                break missingId;
            }
            FrameLayout flImage2 = ViewBindings.findChildViewById(rootView, R.id.fl_image_2);
            if (flImage2 == null) {
                id = R.id.fl_image_2;
                break missingId;
            }
            FrameLayout flImage3 = ViewBindings.findChildViewById(rootView, R.id.fl_image_3);
            if (flImage3 == null) {
                id = R.id.fl_image_3;
                break missingId;
            }
            FrameLayout flImage4 = ViewBindings.findChildViewById(rootView, R.id.fl_image_4);
            if (flImage4 == null) {
                id = R.id.fl_image_4;
                break missingId;
            }
            FrameLayout flImage5 = ViewBindings.findChildViewById(rootView, R.id.fl_image_5);
            if (flImage5 == null) {
                id = R.id.fl_image_5;
                break missingId;
            }
            FrameLayout flImage6 = ViewBindings.findChildViewById(rootView, R.id.fl_image_6);
            if (flImage6 == null) {
                id = R.id.fl_image_6;
                break missingId;
            }
            Group gEmptyPhoto = ViewBindings.findChildViewById(rootView, R.id.g_empty_photo);
            if (gEmptyPhoto == null) {
                id = R.id.g_empty_photo;
                break missingId;
            }
            Group gPhotos = ViewBindings.findChildViewById(rootView, R.id.g_photos);
            if (gPhotos == null) {
                id = R.id.g_photos;
                break missingId;
            }
            ImageButton ibEmptyCamera = ViewBindings.findChildViewById(rootView, R.id.ib_empty_camera);
            if (ibEmptyCamera == null) {
                id = R.id.ib_empty_camera;
                break missingId;
            }
            ImageButton ibEmptyImage = ViewBindings.findChildViewById(rootView, R.id.ib_empty_image);
            if (ibEmptyImage == null) {
                id = R.id.ib_empty_image;
                break missingId;
            }
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, R.id.iv_image_1);
            if (ivImage1 == null) {
                id = R.id.iv_image_1;
                break missingId;
            }
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, R.id.iv_image_2);
            if (ivImage2 == null) {
                id = R.id.iv_image_2;
                break missingId;
            }
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, R.id.iv_image_3);
            if (ivImage3 == null) {
                id = R.id.iv_image_3;
                break missingId;
            }
            ImageView ivImage4 = ViewBindings.findChildViewById(rootView, R.id.iv_image_4);
            if (ivImage4 == null) {
                id = R.id.iv_image_4;
                break missingId;
            }
            ImageView ivImage5 = ViewBindings.findChildViewById(rootView, R.id.iv_image_5);
            if (ivImage5 == null) {
                id = R.id.iv_image_5;
                break missingId;
            }
            ImageView ivImage6 = ViewBindings.findChildViewById(rootView, R.id.iv_image_6);
            if (ivImage6 == null) {
                id = R.id.iv_image_6;
                break missingId;
            }
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
            if (llEmpty == null) {
                id = R.id.ll_empty;
                break missingId;
            }
            TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, R.id.tv_photo_count);
            if (tvPhotoCount == null) {
                id = R.id.tv_photo_count;
                break missingId;
            }
            View vEmptyDivider = ViewBindings.findChildViewById(rootView, R.id.v_empty_divider);
            if (vEmptyDivider == null) {
                id = R.id.v_empty_divider;
                break missingId;
            }
            // The root cast throws ClassCastException unless the given view is a ConstraintLayout.
            return new PhotoGridBinding((ConstraintLayout) rootView, flImage1, flImage2, flImage3, flImage4, flImage5, flImage6, gEmptyPhoto, gPhotos, ibEmptyCamera, ibEmptyImage, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, llEmpty, tvPhotoCount, vEmptyDivider);
        }
        // getResourceName gives the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind from returning a binding with null fields. EditUserBinding.bind does
        // not catch this exception, so the error ends that bind as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
