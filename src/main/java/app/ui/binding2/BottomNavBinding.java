/*
 * Binds the bottom_nav layout. inflate creates the layout's root and passes it to bind, which
 * finds the navigation_view child and wraps both; a missing child aborts with a
 * NullPointerException naming the resource.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.widget.FrameLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds the BottomNavigationView inside its root frame.
 */
public final class BottomNavBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BottomNavigationView navigationView;


    public BottomNavBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView navigationView) {
        this.rootView = rootView;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater is never asked to attach the root. When attachToParent is true the root is
        // added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child the label has one exit, so reaching the code after the
        // block means navigation_view was not found.
        missingId: {
            BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);
            if (navigationView == null) {
                id = R.id.navigation_view;
                break missingId;
            }
            // The root view is cast to FrameLayout, so a layout whose root is another type throws
            // ClassCastException here.
            return new BottomNavBinding((FrameLayout) rootView, navigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
