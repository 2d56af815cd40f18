package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.vellazo.dating.chat.to.meet.uikit.widget.PresentCoinView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ToastStackView;

/**
 * Holds non-null references to the views of one layout, rooted at rootLayout.
 */
public final class PresentCoinLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PresentCoinView presentCoinView;

    @NonNull
    public final ToastStackView toastStack;

    @NonNull
    public final View divider;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Binding for an included progress layout. Its views are reached through loadingState, not
     * through fields here.
     */
    @NonNull
    public final ProgressBinding loadingState;

    /**
     * Arguments arrive in a different order from the field declarations, and several share a type
     * (three FrameLayouts). Swapped arguments still compile, so match them by name.
     */
    public PresentCoinLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout contentContainer,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull ProgressBinding loadingState,
            @NonNull PresentCoinView presentCoinView,
            @NonNull FrameLayout overlayContainer,
            @NonNull ToastStackView toastStack,
            @NonNull View divider
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contentContainer = contentContainer;
        this.shimmerLayout = shimmerLayout;
        this.loadingState = loadingState;
        this.presentCoinView = presentCoinView;
        this.overlayContainer = overlayContainer;
        this.toastStack = toastStack;
        this.divider = divider;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
