/*
 * Wraps the header layout, a LinearLayout root with an ImageView found by iv_gift and a TextView
 * found by tv_text. Both inflate overloads pass the inflated root to bind. bind checks the two IDs
 * in that order and either returns the binding or throws a NullPointerException naming the first
 * one missing.
 */
package layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvText;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflated LinearLayout is returned rather than parent because attachToRoot is false;
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // Example: with both children missing, iv_gift fails first and is the only ID reported.
        missingId: {
            ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.iv_gift);
            if (ivGift == null) {
                id = R.id.iv_gift;
                break missingId;
            }
            // A tv_text view of a type other than TextView throws ClassCastException at this
            // assignment.
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
            if (tvText == null) {
                id = R.id.tv_text;
                break missingId;
            }
            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // type.
            return new HeaderBinding((LinearLayout) rootView, ivGift, tvText);
        }
        // The message uses the resource name of the stored ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
