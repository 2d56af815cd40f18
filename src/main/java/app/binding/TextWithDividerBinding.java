/*
 * Gives typed access to the view_present_coin layout's coins TextView and divider view. inflate
 * attaches the layout to a supplied parent and binds the parent; bind finds tv_coins and v_divider
 * below the root and throws naming the first that cannot be found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с текстом и разделителем.
 *
 */
public final class TextWithDividerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View dividerView;

    /**
     * bind passes the tv_coins view as textView and the v_divider view as dividerView.
     */
    public TextWithDividerBinding(
        @NonNull View rootView,
        @NonNull TextView textView,
        @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextWithDividerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required since it receives the inflated views and is then bound as the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_present_coin, parent);
        return bind(parent);
    }

    @NonNull
    public static TextWithDividerBinding bind(@NonNull View rootView) {
        int id;
        // tv_coins is checked before v_divider, so if both are absent only tv_coins is reported.
        missingId: {
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_coins);
            if (textView == null) {
                id = R.id.tv_coins;
                break missingId;
            }
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.v_divider);
            if (dividerView == null) {
                id = R.id.v_divider;
                break missingId;
            }
            return new TextWithDividerBinding(rootView, textView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
