package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds only a RecyclerView and a toolbar, with no NavigationView. RecyclerScreenBinding has the
 * same two views.
 */
public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    public RecyclerPageBinding(@NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
