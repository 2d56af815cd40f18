/*
 * Holds the profile tab's 16 child views under a ScrollView root. Only the three-argument inflate
 * exists; it builds the tree from fragment_user and passes the root to bind. bind looks up the ids
 * in a fixed order and throws on the first one missing. The constructor is private, so every
 * instance comes from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_user.xml (the profile tab, UserFragment).
 */
public final class UserBinding implements ViewBinding {
    /**
     * The cast in bind means the layout's top element must be a ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNameAge;

    @NonNull
    public final MaterialButton bEditProfile;

    /**
     * Uses the same name and the same b_add_photo id as in EditUserBinding, but each binding
     * searches only its own root, so the two never mix.
     */
    @NonNull
    public final MaterialButton bAddPhoto;

    @NonNull
    public final LinearLayout llConfirmEmail;

    @NonNull
    public final ImageView ivConfirmEmailIcon;

    @NonNull
    public final TextView tvConfirmEmail;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final MaterialButton bAddCoin;

    @NonNull
    public final LinearLayout llLikedMe;

    @NonNull
    public final TextView tvLikedMeCount;

    @NonNull
    public final TextView tvChats;

    @NonNull
    public final LinearLayout llDailyReward;

    @NonNull
    public final ImageView ivDailyReward;

    @NonNull
    public final TextView tvDailyReward;

    @NonNull
    public final TextView tvSettings;

    /**
     * Private, so outside code cannot pass in unchecked views; bind reaches it only after all 16
     * lookups have succeeded.
     */
    private UserBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNameAge, @NonNull MaterialButton bEditProfile, @NonNull MaterialButton bAddPhoto, @NonNull LinearLayout llConfirmEmail, @NonNull ImageView ivConfirmEmailIcon, @NonNull TextView tvConfirmEmail, @NonNull TextView tvCoins, @NonNull MaterialButton bAddCoin, @NonNull LinearLayout llLikedMe, @NonNull TextView tvLikedMeCount, @NonNull TextView tvChats, @NonNull LinearLayout llDailyReward, @NonNull ImageView ivDailyReward, @NonNull TextView tvDailyReward, @NonNull TextView tvSettings) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNameAge = tvNameAge;
        this.bEditProfile = bEditProfile;
        this.bAddPhoto = bAddPhoto;
        this.llConfirmEmail = llConfirmEmail;
        this.ivConfirmEmailIcon = ivConfirmEmailIcon;
        this.tvConfirmEmail = tvConfirmEmail;
        this.tvCoins = tvCoins;
        this.bAddCoin = bAddCoin;
        this.llLikedMe = llLikedMe;
        this.tvLikedMeCount = tvLikedMeCount;
        this.tvChats = tvChats;
        this.llDailyReward = llDailyReward;
        this.ivDailyReward = ivDailyReward;
        this.tvDailyReward = tvDailyReward;
        this.tvSettings = tvSettings;
    }

    /**
     * Returns the ScrollView itself rather than a plain View, so callers get typed access without
     * a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload here: callers always pass a parent, which may be null when
     * attachToParent is false.
     */
    @NonNull
    public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it only supplies layout params; attaching is left to addView
        // below.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // The generic lookup casts to the declared type, so an id on a different view class
            // throws ClassCastException instead of breaking out.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_name_age;
            TextView tvNameAge = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAge == null) {
                break missingId;
            }
            id = R.id.b_edit_profile;
            MaterialButton bEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (bEditProfile == null) {
                break missingId;
            }
            id = R.id.b_add_photo;
            MaterialButton bAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bAddPhoto == null) {
                break missingId;
            }
            id = R.id.ll_confirm_email;
            LinearLayout llConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (llConfirmEmail == null) {
                break missingId;
            }
            id = R.id.iv_confirm_email_icon;
            ImageView ivConfirmEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirmEmailIcon == null) {
                break missingId;
            }
            id = R.id.tv_confirm_email;
            TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmEmail == null) {
                break missingId;
            }
            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }
            id = R.id.b_add_coin;
            MaterialButton bAddCoin = ViewBindings.findChildViewById(rootView, id);
            if (bAddCoin == null) {
                break missingId;
            }
            id = R.id.ll_liked_me;
            LinearLayout llLikedMe = ViewBindings.findChildViewById(rootView, id);
            if (llLikedMe == null) {
                break missingId;
            }
            id = R.id.tv_liked_me_count;
            TextView tvLikedMeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikedMeCount == null) {
                break missingId;
            }
            id = R.id.tv_chats;
            TextView tvChats = ViewBindings.findChildViewById(rootView, id);
            if (tvChats == null) {
                break missingId;
            }
            id = R.id.ll_daily_reward;
            LinearLayout llDailyReward = ViewBindings.findChildViewById(rootView, id);
            if (llDailyReward == null) {
                break missingId;
            }
            id = R.id.iv_daily_reward;
            ImageView ivDailyReward = ViewBindings.findChildViewById(rootView, id);
            if (ivDailyReward == null) {
                break missingId;
            }
            id = R.id.tv_daily_reward;
            TextView tvDailyReward = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyReward == null) {
                break missingId;
            }
            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }
            // Arguments are positional and must follow the constructor's parameter order; the root
            // cast requires a ScrollView.
            return new UserBinding((ScrollView) rootView, ivAvatar, tvNameAge, bEditProfile, bAddPhoto, llConfirmEmail, ivConfirmEmailIcon, tvConfirmEmail, tvCoins, bAddCoin, llLikedMe, tvLikedMeCount, tvChats, llDailyReward, ivDailyReward, tvDailyReward, tvSettings);
        }
        // Reached only through a break, with id holding the id of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so every returned UserBinding has all of its fields
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
