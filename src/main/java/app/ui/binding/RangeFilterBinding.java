package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;

/**
 * Holds a RangeSlider with a title, a button, a toolbar and a NavigationView. The slider's values
 * are neither read nor set here.
 */
public final class RangeFilterBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RangeSlider rangeSlider;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the field order, ending with the toolbar and then titleText.
     */
    public RangeFilterBinding(@NonNull MaterialButton button, @NonNull NavigationView navigationView, @NonNull RangeSlider rangeSlider, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
        this.button = button;
        this.navigationView = navigationView;
        this.rangeSlider = rangeSlider;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
