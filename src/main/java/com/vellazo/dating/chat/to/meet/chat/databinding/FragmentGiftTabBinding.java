/*
 * Binds a layout whose FrameLayout root holds one RecyclerView. inflate builds the tree from
 * R.layout.fragment_gift_tab and passes the root to bind. bind finds the list by id and stores it
 * beside the root, or throws a NullPointerException that names the missing id.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_gift_tab.xml, looked up by id from its root.
 */
public final class FragmentGiftTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The field name and the id differ: the list is found by R.id.rv_gifts. A missing list is
     * reported as rv_gifts, not listView.
     */
    @NonNull
    public final RecyclerView listView;

    public FragmentGiftTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The tree is always inflated unattached, and addView attaches it only when asked. That
        // branch needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gift_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rv_gifts);
            if (listView == null) {
                id = R.id.rv_gifts;
                break missingId;
            }
            // The cast happens after the list was found, so a root of another class fails here
            // with a ClassCastException.
            return new FragmentGiftTabBinding((FrameLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
