/*
 * View binding over the relationship status editing layout, providing a LinearLayout root plus a
 * NavigationView, a RecyclerView and a toolbar, all required.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameters are stored without checks; bind() is the path that guarantees they are non-null.
     */
    public ListToolbarBinding(@NonNull LinearLayout rootView, @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The root is created detached, attached by addView only when requested, and bound
        // afterwards; a missing child therefore throws after the root has already been added to
        // parent.
        View root = inflater.inflate(R.layout.fragment_edit_relationship_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // nv_navigation is searched first, then rv_relationship_status, then toolbar; the
            // first absent id is recorded and control jumps past the constructor call.
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.nv_navigation);
            if (navigationView == null) {
                id = R.id.nv_navigation;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_relationship_status);
            if (recyclerView == null) {
                id = R.id.rv_relationship_status;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout.
            return new ListToolbarBinding((LinearLayout) rootView, navigationView, recyclerView, toolbar);
        }
        // Converting the id to its resource name gives a readable NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
