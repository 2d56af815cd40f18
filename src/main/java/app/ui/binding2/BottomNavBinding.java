package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds one view, the BottomNavigationView, which getRoot also returns.
 */
public final class BottomNavBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView navigationView;

    @NonNull
    @Override
    public BottomNavigationView getRoot() {
        return navigationView;
    }

    public BottomNavBinding(@NonNull BottomNavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
