/*
 * Binds the view_loading layout, exposing only its root; inflate attaches the layout to a given
 * parent and binds the parent, and bind succeeds only when an iv_loading view exists beneath it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с вью.
 *
 */
public final class RootViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RootViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null is refused because parent becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_loading, parent);
        return bind(parent);
    }

    @NonNull
    public static RootViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_loading is checked for presence alone; no field keeps it, but its absence still
            // makes bind throw with that ID's name.
            if (ViewBindings.findChildViewById(rootView, R.id.iv_loading) == null) {
                id = R.id.iv_loading;
                break missingId;
            }
            return new RootViewBinding(rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
