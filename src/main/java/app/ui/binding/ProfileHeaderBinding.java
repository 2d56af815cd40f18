/*
 * View binding for the profile header layout: a LinearLayout root holding a nested
 * MenuItemsBinding for header_content plus an avatar, a toolbar, three text views and a divider.
 * bind() looks up each child in turn and stops at the first missing id with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ImageView avatar;
    /**
     * Nested binding rather than a raw view: it is built by MenuItemsBinding.bind on the
     * header_content view.
     */
    @NonNull
    public final MenuItemsBinding headerContent;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order follows bind()'s lookup order, which differs from the field declarations, so
     * match arguments by position.
     */
    public ProfileHeaderBinding(@NonNull LinearLayout root, @NonNull MenuItemsBinding headerContent, @NonNull ImageView avatar, @NonNull MaterialToolbar toolbar, @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView statusText, @NonNull View divider) {
        this.root = root;
        this.headerContent = headerContent;
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflates detached; the addView below attaches only when asked and then requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // header_content is found as a plain View so it can be handed to the nested binding.
            View headerContent = ViewBindings.findChildViewById(rootView, R.id.header_content);
            if (headerContent == null) {
                id = R.id.header_content;
                break missingId;
            }
            // The nested bind runs immediately, before avatar and later children are checked, so
            // any failure inside it surfaces ahead of a missing avatar or toolbar.
            MenuItemsBinding binding_headerContent = MenuItemsBinding.bind(headerContent);
            ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar == null) {
                id = R.id.avatar;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
            if (nameText == null) {
                id = R.id.name_text;
                break missingId;
            }
            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
            if (subtitleText == null) {
                id = R.id.subtitle_text;
                break missingId;
            }
            TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
            if (statusText == null) {
                id = R.id.status_text;
                break missingId;
            }
            // divider is typed as plain View, so any view class with this id binds.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }
            // The root cast requires a LinearLayout; another root type throws ClassCastException.
            return new ProfileHeaderBinding((LinearLayout) rootView, binding_headerContent, avatar, toolbar, nameText, subtitleText, statusText, divider);
        }
        // Turns the recorded id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
