package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a single ViewPager2, assigned once and never changed.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(@NonNull ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
