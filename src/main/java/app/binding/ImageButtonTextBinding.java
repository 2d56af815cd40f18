/*
 * Gives typed access to the view_chest layout's close ImageButton and timer TextView, kept as
 * imageButton and titleText. inflate attaches the layout to a given parent and binds the parent;
 * bind also insists that the chest background and chest image views exist even though it stores
 * neither.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с кнопкой и текстом.
 *
 */
public final class ImageButtonTextBinding implements ViewBinding {
    @NonNull
    public final ImageButton imageButton;


    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    public ImageButtonTextBinding(
        @NonNull View rootView,
        @NonNull ImageButton imageButton,
        @NonNull TextView titleText
    ) {
        this.imageButton = imageButton;
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent must be non-null since it receives the inflated views and then serves as the
        // root passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_chest, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageButtonTextBinding bind(@NonNull View rootView) {
        int id;
        // Checks run ib_close, tv_timer, iv_chest_bg, iv_chest; the first absent ID is recorded
        // and the block is left.
        missingId: {
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, R.id.ib_close);
            if (imageButton == null) {
                id = R.id.ib_close;
                break missingId;
            }
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_timer);
            if (titleText == null) {
                id = R.id.tv_timer;
                break missingId;
            }
            // These two lookups only verify presence: the found views are discarded, yet a layout
            // without either still makes bind throw.
            if (ViewBindings.findChildViewById(rootView, R.id.iv_chest_bg) == null) {
                id = R.id.iv_chest_bg;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.iv_chest) == null) {
                id = R.id.iv_chest;
                break missingId;
            }
            return new ImageButtonTextBinding(rootView, imageButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
