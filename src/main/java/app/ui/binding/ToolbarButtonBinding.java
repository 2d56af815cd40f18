package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarButtonBinding(@NonNull MaterialButton actionButton, @NonNull MaterialToolbar toolbar) {
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
