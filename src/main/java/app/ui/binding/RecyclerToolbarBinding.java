package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * ListToolbarBinding, ListWithNavBinding and NavListBinding take the same three views in the same
 * order.
 */
public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    public RecyclerToolbarBinding(@NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
