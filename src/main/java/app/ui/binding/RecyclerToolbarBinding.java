/*
 * View binding for the body type editing layout: holds a ConstraintLayout root, a NavigationView,
 * a RecyclerView and a toolbar, and requires three further views that it checks but does not keep.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored unchecked; bind() is what guarantees they are non-null.
     */
    public RecyclerToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The root is inflated without attaching, added to parent only if attachToParent is true,
        // then bound; a null parent with true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_edit_body_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run nv_navigation, rv_body_type, toolbar, then the presence-only ids; the
            // first absent one stops the block.
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.nv_navigation);
            if (navigationView == null) {
                id = R.id.nv_navigation;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_body_type);
            if (recyclerView == null) {
                id = R.id.rv_body_type;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // g_end, g_start and tv_body_type must exist in the layout but are not exposed;
            // removing one makes every bind() throw naming it, so a layout without g_start fails
            // right after g_end passes.
            if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
                id = R.id.g_end;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
                id = R.id.g_start;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_body_type) == null) {
                id = R.id.tv_body_type;
                break missingId;
            }
            // The cast assumes a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new RecyclerToolbarBinding((ConstraintLayout) rootView, navigationView, recyclerView, toolbar);
        }
        // The missing id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
