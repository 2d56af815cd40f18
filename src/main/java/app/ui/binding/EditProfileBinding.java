package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * Holds a toolbar, a title, an input field, a submit button and a NavigationView. All of them are
 * fixed at construction.
 */
public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * submitButton comes first here, unlike the field order, so callers must follow the parameter
     * order.
     */
    public EditProfileBinding(@NonNull MaterialButton submitButton, @NonNull AppCompatEditText inputField, @NonNull NavigationView navigationView, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
