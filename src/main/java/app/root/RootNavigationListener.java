package app.root;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment;

/**
 * Navigation bar callback bound to the root fragment and its nav controller.
 */
public final class RootNavigationListener implements NavigationBarView.OnItemSelectedListener {

    public final RootFragment fragment;
    public final NavController navController;

    /**
     * Both references are stored as given and fixed for the listener's lifetime; the controller is
     * kept under its NavController supertype.
     */
    public RootNavigationListener(RootFragment fragment, NavHostController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    /**
     * Returns true only when the controller navigated to the destination matching the item's id.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

}
