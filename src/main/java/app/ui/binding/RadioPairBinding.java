/*
 * View binding for the radio pair layout: a LinearLayout root with two required
 * MaterialRadioButton children exposed as fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class RadioPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialRadioButton firstRadioButton;
    @NonNull
    public final MaterialRadioButton secondRadioButton;

    /**
     * Stores the views as given; bind() is where their presence is checked.
     */
    public RadioPairBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton firstRadioButton, @NonNull MaterialRadioButton secondRadioButton) {
        this.rootView = rootView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Uses parent only for layout params during inflation, then attaches by hand when
        // requested; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.radio_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first radio button is looked up first, so when both are missing the exception
            // names first_radio_button.
            MaterialRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, R.id.first_radio_button);
            if (firstRadioButton == null) {
                id = R.id.first_radio_button;
                break missingId;
            }
            // The lookup is cast to MaterialRadioButton on assignment; a view with this id of
            // another class throws ClassCastException rather than being reported missing.
            MaterialRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, R.id.second_radio_button);
            if (secondRadioButton == null) {
                id = R.id.second_radio_button;
                break missingId;
            }
            // The root must be a LinearLayout.
            return new RadioPairBinding((LinearLayout) rootView, firstRadioButton, secondRadioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
