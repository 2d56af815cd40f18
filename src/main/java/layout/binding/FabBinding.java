/*
 * Binds a floating action button and a badge TextView that the view_fab_badge_button layout adds
 * to a caller's ViewGroup. Unlike the other bindings in this package, inflate always attaches to
 * the parent and then binds the parent itself, so getRoot returns the caller's container rather
 * than a view created by inflation.
 */
package layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds the root as a plain View plus tvBadge, each set once in the constructor.
 */
public final class FabBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton fabButton;

    /**
     * Typed as a plain View so bind can accept any container, including the parent passed to
     * inflate.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvBadge;

    public FabBinding(@NonNull View rootView, @NonNull FloatingActionButton fabButton,
            @NonNull TextView tvBadge) {
        this.fabButton = fabButton;
        this.rootView = rootView;
        this.tvBadge = tvBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required here because it becomes the binding's root and the place where the
        // lookups run.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent and
        // returns parent, so its return value is not needed.
        inflater.inflate(R.layout.view_fab_badge_button, parent);
        // Lookups run over all of parent's children, existing ones included, and take the first
        // match in child order.
        return bind(parent);
    }

    @NonNull
    public static FabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, R.id.fab_button);
            if (fabButton == null) {
                id = R.id.fab_button;
                break missingId;
            }
            TextView tvBadge = ViewBindings.findChildViewById(rootView, R.id.tv_badge);
            if (tvBadge == null) {
                id = R.id.tv_badge;
                break missingId;
            }
            // No cast: rootView is kept as the plain View it was given.
            return new FabBinding(rootView, fabButton, tvBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
