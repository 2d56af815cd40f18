package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * Holds a NavigationView, a RecyclerView and a toolbar. All of them are required non-null.
 */
public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow the field order: navigation view, list, then toolbar.
     */
    public ListToolbarBinding(@NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
