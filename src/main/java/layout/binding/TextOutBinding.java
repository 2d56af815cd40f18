/*
 * Binds an outgoing text message row. inflate builds the text_out tree, and bind collects the
 * error Group, the included action bar, an icon, the message text and the time from below the
 * root. The included layout is bound through DeleteSendBinding, so its views are reached as fields
 * of includedBinding. The first view that is not found stops bind with a NullPointerException that
 * names it.
 */
package layout.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of text_out.xml, looked up by id from its root.
 */
public final class TextOutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group gError;

    @NonNull
    public final DeleteSendBinding includedBinding;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    public TextOutBinding(@NonNull ConstraintLayout rootView, @NonNull Group gError,
            @NonNull DeleteSendBinding includedBinding, @NonNull ImageView iconView,
            @NonNull TextView tvMessage, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.gError = gError;
        this.includedBinding = includedBinding;
        this.iconView = iconView;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // With attachToRoot false, the inflater returns the message row itself, so bind gets the
        // right root. addView then attaches the row when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.text_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A Group is itself a View inside the layout, so the same id lookup finds it.
            Group gError = ViewBindings.findChildViewById(rootView, R.id.g_error);
            if (gError == null) {
                id = R.id.g_error;
                break missingId;
            }
            // The include's id names the root of the included layout. Only that root is found
            // here; its own views are bound by DeleteSendBinding.bind before the later lookups
            // run.
            View includedBinding = ViewBindings.findChildViewById(rootView, R.id.i_actions);
            if (includedBinding == null) {
                id = R.id.i_actions;
                break missingId;
            }
            DeleteSendBinding binding_includedBinding = DeleteSendBinding.bind(includedBinding);
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
            if (iconView == null) {
                id = R.id.icon_view;
                break missingId;
            }
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage == null) {
                id = R.id.tv_message;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            // All lookups have succeeded at this point. The root is cast to ConstraintLayout,
            // which throws ClassCastException for any other root type.
            return new TextOutBinding((ConstraintLayout) rootView, gError, binding_includedBinding, iconView, tvMessage, tvTime);
        }
        // id holds the first id that was not found, for example icon_view when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
