package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Локитная разметка с кнопочкой.
 *
 */
public final class MaterialButtonBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public MaterialButtonBinding(@NonNull View rootView, @NonNull MaterialButton materialButton) {
        this.rootView = rootView;
    }

}
