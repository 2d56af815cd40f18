/*
 * Gives typed access to the view_shadow_button layout's shadow image and icon image. inflate adds
 * the layout's views to a given parent and binds the parent, while bind requires both iv_shadow
 * and iv_icon and throws naming the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с двумя картинками.
 *
 */
public final class DualImageBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * firstImage is the view found at iv_shadow and secondImage the one at iv_icon, matching the
     * order bind passes them.
     */
    public DualImageBinding(
        @NonNull View rootView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DualImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches to parent, so getRoot later returns the parent rather
        // than a view created by this call.
        inflater.inflate(R.layout.view_shadow_button, parent);
        return bind(parent);
    }

    @NonNull
    public static DualImageBinding bind(@NonNull View rootView) {
        int id;
        // iv_shadow is checked before iv_icon, so when both are absent only iv_shadow is reported.
        missingId: {
            ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.iv_shadow);
            if (firstImage == null) {
                id = R.id.iv_shadow;
                break missingId;
            }
            ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (secondImage == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            return new DualImageBinding(rootView, firstImage, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
