/*
 * Gives typed access to the retry MaterialButton of the view_error layout. inflate attaches the
 * layout to a supplied parent and binds that parent; bind needs both b_retry and tv_error to be
 * present but keeps only the button.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с кнопочкой.
 *
 */
public final class MaterialButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton materialButton;


    @NonNull
    public final View rootView;

    public MaterialButtonBinding(@NonNull View rootView, @NonNull MaterialButton materialButton) {
        this.materialButton = materialButton;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent receives the inflated views and becomes the root, so a null parent is
        // rejected before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_error, parent);
        return bind(parent);
    }

    @NonNull
    public static MaterialButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.b_retry);
            if (materialButton == null) {
                id = R.id.b_retry;
                break missingId;
            }
            // tv_error is looked up only to confirm it exists; the found view is not stored.
            if (ViewBindings.findChildViewById(rootView, R.id.tv_error) == null) {
                id = R.id.tv_error;
                break missingId;
            }
            return new MaterialButtonBinding(rootView, materialButton);
        }
        // Names the absent view, b_retry or tv_error, by its resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
