/*
 * Holds typed references to the view_checkable_button layout's title CheckedTextView, icon and
 * selected-info icon. inflate puts the layout's views straight into a caller-given parent and
 * binds that parent, so the binding's root is the parent itself. bind resolves each child by ID
 * and throws naming the first ID it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с картинкой.
 *
 */
public final class ActivityBindingWithCheckedText implements ViewBinding {
    @NonNull
    public final ImageView iconView;


    @NonNull
    public final View rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    @NonNull
    public final ImageView imageView;

    public ActivityBindingWithCheckedText(
        @NonNull View rootView,
        @NonNull CheckedTextView checkedTextView,
        @NonNull ImageView iconView,
        @NonNull ImageView imageView
    ) {
        this.iconView = iconView;
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingWithCheckedText inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is both the inflation target and the root handed to bind, so null is rejected
        // up front with a NullPointerException whose message is just "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this overload attaches the inflated views to it and returns the
        // parent, which is why the result is ignored and parent is bound instead.
        inflater.inflate(R.layout.view_checkable_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityBindingWithCheckedText bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ctv_title, iv_icon, iv_selected_info_icon; the first absent
        // view records its ID and breaks out, skipping the constructor.
        missingId: {
            CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, R.id.ctv_title);
            if (checkedTextView == null) {
                id = R.id.ctv_title;
                break missingId;
            }
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (iconView == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_selected_info_icon);
            if (imageView == null) {
                id = R.id.iv_selected_info_icon;
                break missingId;
            }
            return new ActivityBindingWithCheckedText(rootView, checkedTextView, iconView, imageView);
        }
        // Converts the recorded ID to its resource name so the message names the absent view
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
