package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с вью.
 *
 */
public final class RootViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

}
