/*
 * Gives typed access to the view_confirm_email layout: an icon, primaryText at tv_confirm_email
 * and secondaryText at tv_email_info. inflate attaches the layout to a given parent and binds that
 * parent; bind also requires an arrow image it does not keep, and throws naming the first absent
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с парой текста и картинки.
 *
 */
public final class ImageTextPairBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * bind supplies the views in this order: iv_icon, then tv_confirm_email as primaryText, then
     * tv_email_info as secondaryText.
     */
    public ImageTextPairBinding(
        @NonNull View rootView,
        @NonNull ImageView iconView,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null is refused because the inflated views go into parent and parent is what bind then
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_confirm_email, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageTextPairBinding bind(@NonNull View rootView) {
        int id;
        // The four IDs are checked in order, so the reported ID is always the earliest absent one,
        // e.g. iv_icon before iv_arrow.
        missingId: {
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (iconView == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.tv_confirm_email);
            if (primaryText == null) {
                id = R.id.tv_confirm_email;
                break missingId;
            }
            TextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.tv_email_info);
            if (secondaryText == null) {
                id = R.id.tv_email_info;
                break missingId;
            }
            // iv_arrow must exist for binding to succeed, but no field refers to it afterwards.
            if (ViewBindings.findChildViewById(rootView, R.id.iv_arrow) == null) {
                id = R.id.iv_arrow;
                break missingId;
            }
            return new ImageTextPairBinding(rootView, iconView, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
