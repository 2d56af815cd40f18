package ui.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;
import com.vellazo.dating.chat.to.meet.uikit.widget.CheckableButton;

public final class CheckableOptionsBinding implements ViewBinding {
    @NonNull
    public final CheckableButton firstOption;

    @NonNull
    public final CheckableButton secondOption;

    @NonNull
    public final DotView dotView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * All five references are stored unchanged in final fields.
     */
    public CheckableOptionsBinding(@NonNull CheckableButton firstOption, @NonNull CheckableButton secondOption, @NonNull DotView dotView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.dotView = dotView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The root is the first option button. secondOption, the dot and both text views are reached
     * only through their fields.
     */
    @NonNull
    @Override
    public CheckableButton getRoot() {
        return firstOption;
    }
}
