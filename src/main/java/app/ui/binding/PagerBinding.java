/*
 * View binding for the edit user data layout, whose root is itself a ViewPager2, so there are no
 * children to look up.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.vellazo.dating.chat.to.meet.R;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(@NonNull ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return viewPager;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated detached and attached to parent only on request; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_user_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only checked failure; it throws
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than ViewPager2 throws ClassCastException here.
        return new PagerBinding((ViewPager2) rootView);
    }
}
