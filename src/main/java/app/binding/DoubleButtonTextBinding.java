package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Локитная разметка с двумя кнопками и текстом.
 *
 */
public final class DoubleButtonTextBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    /**
     * Exposes the root view and text view as final fields, each set once here from non-null
     * arguments.
     */
    public DoubleButtonTextBinding(
        @NonNull View rootView,
        @NonNull MaterialButton firstButton,
        @NonNull MaterialButton secondButton,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

}
