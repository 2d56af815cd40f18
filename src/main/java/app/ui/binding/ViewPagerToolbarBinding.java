package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class ViewPagerToolbarBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The toolbar comes first here. All three parameters are distinct library view types, so a
     * misordered call fails to compile.
     */
    public ViewPagerToolbarBinding(@NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
