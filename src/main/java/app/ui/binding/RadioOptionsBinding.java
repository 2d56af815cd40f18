package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * Holds two radio buttons, a button, a toolbar and a NavigationView.
 */
public final class RadioOptionsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialRadioButton firstRadioButton;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final MaterialRadioButton secondRadioButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The two MaterialRadioButton parameters sit next to each other, so swapping first and second
     * still compiles. navigationView also comes before them, unlike the field order.
     */
    public RadioOptionsBinding(@NonNull MaterialButton button, @NonNull NavigationView navigationView, @NonNull MaterialRadioButton firstRadioButton, @NonNull MaterialRadioButton secondRadioButton, @NonNull MaterialToolbar toolbar) {
        this.button = button;
        this.navigationView = navigationView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.toolbar = toolbar;
    }
}
