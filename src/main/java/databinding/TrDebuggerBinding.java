/*
 * Binds the tr_debugger layout, whose LinearLayout root holds a BottomNavigationView. inflate
 * creates the view tree and hands it to bind. bind alone can also wrap a tree inflated elsewhere,
 * as long as the root is a LinearLayout and the navigation view is found under it.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of tr_debugger.xml, looked up by id from its root.
 */
public final class TrDebuggerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bnvNavigation;

    public TrDebuggerBinding(@NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bnvNavigation) {
        this.rootView = rootView;
        this.bnvNavigation = bnvNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrDebuggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true the root is
        // added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tr_debugger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrDebuggerBinding bind(@NonNull View rootView) {
        int id;
        // A missing navigation view sets id and breaks out of the block to the throw below. On
        // success, the cast throws ClassCastException for a root that is not a LinearLayout.
        missingId: {
            BottomNavigationView bnvNavigation = ViewBindings.findChildViewById(rootView, R.id.bnvNavigation);
            if (bnvNavigation == null) {
                id = R.id.bnvNavigation;
                break missingId;
            }
            return new TrDebuggerBinding((LinearLayout) rootView, bnvNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
