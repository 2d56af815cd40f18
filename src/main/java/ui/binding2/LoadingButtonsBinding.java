package ui.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.LoadingView;

public final class LoadingButtonsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * The three MaterialButton parameters come first and share one type, so the compiler cannot
     * catch a mix-up in their order. The same holds for titleView and messageView.
     */
    public LoadingButtonsBinding(@NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull final LoadingView loadingView) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.loadingView = loadingView;
    }

    /**
     * The root is firstButton.
     */
    @NonNull
    @Override
    public MaterialButton getRoot() {
        return firstButton;
    }
}
