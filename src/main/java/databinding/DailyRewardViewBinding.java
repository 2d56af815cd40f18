/*
 * Binds the six views of the daily reward layout, which inflate adds straight into a given parent,
 * so that parent becomes the binding's root. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. It turns that id into a resource name for a
 * NullPointerException. The finished binding holds plain final references and does no lookups
 * afterwards.
 */
package databinding;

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
 * Views of view_daily_reward.xml, looked up by id from its root.
 */
public final class DailyRewardViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleStart;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvCoinsEnd;

    @NonNull
    public final ImageView ivDone;

    public DailyRewardViewBinding(@NonNull View rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleStart, @NonNull ImageView ivIcon, @NonNull TextView tvCoins,
            @NonNull TextView tvCoinsEnd, @NonNull ImageView ivDone) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTitleStart = tvTitleStart;
        this.ivIcon = ivIcon;
        this.tvCoins = tvCoins;
        this.tvCoinsEnd = tvCoinsEnd;
        this.ivDone = ivDone;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyRewardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_daily_reward, parent);
        return bind(parent);
    }

    @NonNull
    public static DailyRewardViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its id and jump to the one shared
        // throw. Reaching the return inside it means all six views were found.
        missingId: {
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView tvTitleStart = ViewBindings.findChildViewById(rootView, R.id.tv_title_start);
            if (tvTitleStart == null) {
                id = R.id.tv_title_start;
                break missingId;
            }
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.tv_coins);
            if (tvCoins == null) {
                id = R.id.tv_coins;
                break missingId;
            }
            TextView tvCoinsEnd = ViewBindings.findChildViewById(rootView, R.id.tv_coins_end);
            if (tvCoinsEnd == null) {
                id = R.id.tv_coins_end;
                break missingId;
            }
            ImageView ivDone = ViewBindings.findChildViewById(rootView, R.id.iv_done);
            if (ivDone == null) {
                id = R.id.iv_done;
                break missingId;
            }
            return new DailyRewardViewBinding(rootView, tvTitle, tvTitleStart, ivIcon, tvCoins, tvCoinsEnd, ivDone);
        }
        // For example, if iv_icon is absent, tv_title and tv_title_start are found first, id
        // becomes R.id.iv_icon, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
