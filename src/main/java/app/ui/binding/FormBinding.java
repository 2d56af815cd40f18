package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * Same views and parameter order as InputFormBinding: button, input field, NavigationView, then
 * toolbar.
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final MaterialToolbar toolbar;

    public FormBinding(@NonNull MaterialButton button, @NonNull AppCompatEditText inputField, @NonNull NavigationView navigationView, @NonNull MaterialToolbar toolbar) {
        this.button = button;
        this.inputField = inputField;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
