/*
 * View binding for the safety center layout: keeps a ConstraintLayout root, a RecyclerView and a
 * toolbar, and also verifies that four other views exist without keeping references to them.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    public RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Created detached, attached only when asked, then bound; if bind() throws, the root has
        // already been added to parent.
        View root = inflater.inflate(R.layout.fragment_safety_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of checks: rv_safety, toolbar, g_end, g_start, tv_subtitle, tv_title; the
            // first absent one is reported.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_safety);
            if (recyclerView == null) {
                id = R.id.rv_safety;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // These four lookups only test presence: the layout must still contain g_end, g_start,
            // tv_subtitle and tv_title or binding fails, though no field exposes them. A layout
            // missing only tv_subtitle throws naming tv_subtitle after the recycler and toolbar
            // were found.
            if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
                id = R.id.g_end;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
                id = R.id.g_start;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_subtitle) == null) {
                id = R.id.tv_subtitle;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_title) == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // Only the recycler and toolbar reach the constructor; the cast needs a
            // ConstraintLayout root.
            return new RecyclerScreenBinding((ConstraintLayout) rootView, recyclerView, toolbar);
        }
        // The recorded id becomes a resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
