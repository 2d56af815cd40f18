package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * Holds an AppCompatAutoCompleteTextView input with an action button, a toolbar and a
 * NavigationView.
 */
public final class AutoCompleteBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteField;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The auto-complete field comes first here, while the fields list actionButton first. Pass
     * arguments in parameter order.
     */
    public AutoCompleteBinding(@NonNull AppCompatAutoCompleteTextView autoCompleteField, @NonNull MaterialButton actionButton, @NonNull NavigationView navigationView, @NonNull MaterialToolbar toolbar) {
        this.autoCompleteField = autoCompleteField;
        this.actionButton = actionButton;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
