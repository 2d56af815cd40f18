/*
 * Inflates or wraps the settings screen's layout and exposes its views as fields. Both inflate()
 * overloads end in bind(), which looks up the language row, the toolbar and seven text items under
 * a root and passes them, with the root, to the constructor. Callers then use the public final
 * fields, and getRoot() returns the root.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_settings.xml, looked up by id from its root.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * bind() casts the root it was given to LinearLayout, so this is that same view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCookiePolicy;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSafety;

    /**
     * Stores the views as given, with no checks; bind() is the path that ensures each one is
     * non-null.
     */
    public FragmentSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLanguage, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvAccount, @NonNull TextView tvCookiePolicy,
            @NonNull TextView tvHelp, @NonNull TextView tvLanguage, @NonNull TextView tvOffer,
            @NonNull TextView tvPrivacy, @NonNull TextView tvSafety) {
        this.rootView = rootView;
        this.llLanguage = llLanguage;
        this.toolbar = toolbar;
        this.tvAccount = tvAccount;
        this.tvCookiePolicy = tvCookiePolicy;
        this.tvHelp = tvHelp;
        this.tvLanguage = tvLanguage;
        this.tvOffer = tvOffer;
        this.tvPrivacy = tvPrivacy;
        this.tvSafety = tvSafety;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while
        // the parent still supplies layout params. Attaching is done by hand below, so bind()
        // always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup, in declaration order, either yields its view or records its id and leaves
        // the block, so the first missing view is reported. For example, if toolbar and tv_help
        // are both absent, toolbar is reported.
        missingId: {
            LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, R.id.ll_language);
            if (llLanguage == null) {
                id = R.id.ll_language;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
            if (tvAccount == null) {
                id = R.id.tv_account;
                break missingId;
            }
            TextView tvCookiePolicy = ViewBindings.findChildViewById(rootView, R.id.tv_cookie_policy);
            if (tvCookiePolicy == null) {
                id = R.id.tv_cookie_policy;
                break missingId;
            }
            TextView tvHelp = ViewBindings.findChildViewById(rootView, R.id.tv_help);
            if (tvHelp == null) {
                id = R.id.tv_help;
                break missingId;
            }
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tv_language);
            if (tvLanguage == null) {
                id = R.id.tv_language;
                break missingId;
            }
            TextView tvOffer = ViewBindings.findChildViewById(rootView, R.id.tv_offer);
            if (tvOffer == null) {
                id = R.id.tv_offer;
                break missingId;
            }
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
            if (tvPrivacy == null) {
                id = R.id.tv_privacy;
                break missingId;
            }
            TextView tvSafety = ViewBindings.findChildViewById(rootView, R.id.tv_safety);
            if (tvSafety == null) {
                id = R.id.tv_safety;
                break missingId;
            }
            // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentSettingsBinding((LinearLayout) rootView, llLanguage, toolbar, tvAccount, tvCookiePolicy, tvHelp, tvLanguage, tvOffer, tvPrivacy, tvSafety);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
