/*
 * Binds the radio_group layout, whose root view is itself the RadioGroup. bind finds the first and
 * second option buttons under it and returns a holder for all three, or throws
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.RadioGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rootView;


    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    public RadioGroupBinding(
            @NonNull RadioGroup rootView, @NonNull RadioButton firstOption,
            @NonNull RadioButton secondOption
    ) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    /**
     * The RadioGroup is the root; both options are held separately.
     */

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The attach flag is handled here via addView, not by the inflater, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Buttons are looked up in the order first_option, then second_option. If both are
            // missing, only first_option is reported because the block breaks at the first
            // failure.
            RadioButton firstOption = ViewBindings.findChildViewById(rootView, R.id.first_option);
            if (firstOption == null) {
                id = R.id.first_option;
                break missingId;
            }
            RadioButton secondOption = ViewBindings.findChildViewById(rootView, R.id.second_option);
            if (secondOption == null) {
                id = R.id.second_option;
                break missingId;
            }
            // The root is cast to RadioGroup, so a different root element throws
            // ClassCastException.
            return new RadioGroupBinding((RadioGroup) rootView, firstOption, secondOption);
        }
        // getResourceName turns the stored int ID into its full resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
