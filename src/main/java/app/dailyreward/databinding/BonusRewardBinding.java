package app.dailyreward.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * View binding for the bonus screen. The first parameter is actionButton, but getRoot returns
 * rootLayout, the ConstraintLayout.
 */
public final class BonusRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Group balanceGroup;

  @NonNull
  public final Group sliderGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ShadowButton claimButton;

  @NonNull
  public final ShadowButton doubleButton;

  @NonNull
  public final ShadowButton watchAdButton;

  @NonNull
  public final ShadowButton shareButton;

  @NonNull
  public final ShadowButton skipButton;

  @NonNull
  public final ShadowButton collectButton;

  @NonNull
  public final ShadowButton retryButton;

  @NonNull
  public final ShadowButton confirmButton;

  @NonNull
  public final ShadowButton cancelButton;

  @NonNull
  public final ShadowButton helpButton;

  @NonNull
  public final ShadowButton infoButton;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final MaterialToolbar secondaryToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final UploadBlockView uploadBlock;

  @NonNull
  public final View dividerView;

  /**
   * Arguments are matched by position only, and many share a type: 11 ShadowButtons, 7 ImageViews,
   * 7 TextViews, 5 Groups, 2 FrameLayouts, 2 ImageButtons and 2 toolbars. Swapping two of one type
   * still compiles but binds the wrong view, so keep this order the same as the fields.
   */
  public BonusRewardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull Group headerGroup, @NonNull Group balanceGroup,
      @NonNull Group sliderGroup, @NonNull Group emptyGroup, @NonNull Group loadingGroup,
      @NonNull ImageButton closeButton, @NonNull ImageButton backButton,
      @NonNull ImageView primaryIcon, @NonNull ImageView secondaryIcon, @NonNull ImageView coinIcon,
      @NonNull ImageView giftIcon, @NonNull ImageView bannerIcon, @NonNull ImageView checkIcon,
      @NonNull ImageView arrowIcon, @NonNull MoneyView moneyView,
      @NonNull NestedScrollView contentScroll, @NonNull ShadowButton claimButton,
      @NonNull ShadowButton doubleButton, @NonNull ShadowButton watchAdButton,
      @NonNull ShadowButton shareButton, @NonNull ShadowButton skipButton,
      @NonNull ShadowButton collectButton, @NonNull ShadowButton retryButton,
      @NonNull ShadowButton confirmButton, @NonNull ShadowButton cancelButton,
      @NonNull ShadowButton helpButton, @NonNull ShadowButton infoButton,
      @NonNull SeekBar progressSeekBar, @NonNull MaterialToolbar mainToolbar,
      @NonNull MaterialToolbar secondaryToolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView timerText,
      @NonNull TextView descriptionText, @NonNull TextView labelText, @NonNull TextView statusText,
      @NonNull UploadBlockView uploadBlock, @NonNull View dividerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.headerGroup = headerGroup;
    this.balanceGroup = balanceGroup;
    this.sliderGroup = sliderGroup;
    this.emptyGroup = emptyGroup;
    this.loadingGroup = loadingGroup;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.coinIcon = coinIcon;
    this.giftIcon = giftIcon;
    this.bannerIcon = bannerIcon;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
    this.moneyView = moneyView;
    this.contentScroll = contentScroll;
    this.claimButton = claimButton;
    this.doubleButton = doubleButton;
    this.watchAdButton = watchAdButton;
    this.shareButton = shareButton;
    this.skipButton = skipButton;
    this.collectButton = collectButton;
    this.retryButton = retryButton;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.helpButton = helpButton;
    this.infoButton = infoButton;
    this.progressSeekBar = progressSeekBar;
    this.mainToolbar = mainToolbar;
    this.secondaryToolbar = secondaryToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.timerText = timerText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.uploadBlock = uploadBlock;
    this.dividerView = dividerView;
  }

  /**
   * This is the view to attach or return from onCreateView. Returning any other field would detach
   * the rest of the layout.
   */

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.b_complain);
      if (actionButton == null) {
        id = R.id.b_complain;
        break missingId;
      }
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.cl_scroll_content);
      if (rootLayout == null) {
        id = R.id.cl_scroll_content;
        break missingId;
      }
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, R.id.fl_scroll_bar);
      if (topFrame == null) {
        id = R.id.fl_scroll_bar;
        break missingId;
      }
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, R.id.fl_top_container);
      if (bottomFrame == null) {
        id = R.id.fl_top_container;
        break missingId;
      }
      Group headerGroup = ViewBindings.findChildViewById(rootView, R.id.g_default_buttons);
      if (headerGroup == null) {
        id = R.id.g_default_buttons;
        break missingId;
      }
      Group balanceGroup = ViewBindings.findChildViewById(rootView, R.id.g_footer_photos);
      if (balanceGroup == null) {
        id = R.id.g_footer_photos;
        break missingId;
      }
      Group sliderGroup = ViewBindings.findChildViewById(rootView, R.id.g_hot_buttons);
      if (sliderGroup == null) {
        id = R.id.g_hot_buttons;
        break missingId;
      }
      Group emptyGroup = ViewBindings.findChildViewById(rootView, R.id.g_preview_buttons);
      if (emptyGroup == null) {
        id = R.id.g_preview_buttons;
        break missingId;
      }
      Group loadingGroup = ViewBindings.findChildViewById(rootView, R.id.g_search_buttons);
      if (loadingGroup == null) {
        id = R.id.g_search_buttons;
        break missingId;
      }
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.ib_back);
      if (closeButton == null) {
        id = R.id.ib_back;
        break missingId;
      }
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.ib_fullscreen);
      if (backButton == null) {
        id = R.id.ib_fullscreen;
        break missingId;
      }
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (primaryIcon == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, R.id.iv_first);
      if (secondaryIcon == null) {
        id = R.id.iv_first;
        break missingId;
      }
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, R.id.iv_fourth);
      if (coinIcon == null) {
        id = R.id.iv_fourth;
        break missingId;
      }
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, R.id.iv_second);
      if (giftIcon == null) {
        id = R.id.iv_second;
        break missingId;
      }
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, R.id.iv_third);
      if (bannerIcon == null) {
        id = R.id.iv_third;
        break missingId;
      }
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, R.id.iv_third_single);
      if (checkIcon == null) {
        id = R.id.iv_third_single;
        break missingId;
      }
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.iv_user_placeholder);
      if (arrowIcon == null) {
        id = R.id.iv_user_placeholder;
        break missingId;
      }
      MoneyView moneyView = ViewBindings.findChildViewById(rootView, R.id.mv_money);
      if (moneyView == null) {
        id = R.id.mv_money;
        break missingId;
      }
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, R.id.nsv_scroll);
      if (contentScroll == null) {
        id = R.id.nsv_scroll;
        break missingId;
      }
      ShadowButton claimButton = ViewBindings.findChildViewById(rootView, R.id.sb_chat);
      if (claimButton == null) {
        id = R.id.sb_chat;
        break missingId;
      }
      ShadowButton doubleButton = ViewBindings.findChildViewById(rootView, R.id.sb_default_chat);
      if (doubleButton == null) {
        id = R.id.sb_default_chat;
        break missingId;
      }
      ShadowButton watchAdButton = ViewBindings.findChildViewById(rootView, R.id.sb_default_like);
      if (watchAdButton == null) {
        id = R.id.sb_default_like;
        break missingId;
      }
      ShadowButton shareButton = ViewBindings.findChildViewById(rootView, R.id.sb_hot);
      if (shareButton == null) {
        id = R.id.sb_hot;
        break missingId;
      }
      ShadowButton skipButton = ViewBindings.findChildViewById(rootView, R.id.sb_hot_chat);
      if (skipButton == null) {
        id = R.id.sb_hot_chat;
        break missingId;
      }
      ShadowButton collectButton = ViewBindings.findChildViewById(rootView, R.id.sb_like);
      if (collectButton == null) {
        id = R.id.sb_like;
        break missingId;
      }
      ShadowButton retryButton = ViewBindings.findChildViewById(rootView, R.id.sb_next);
      if (retryButton == null) {
        id = R.id.sb_next;
        break missingId;
      }
      ShadowButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.sb_not_hot);
      if (confirmButton == null) {
        id = R.id.sb_not_hot;
        break missingId;
      }
      ShadowButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.sb_preview_add_photo);
      if (cancelButton == null) {
        id = R.id.sb_preview_add_photo;
        break missingId;
      }
      ShadowButton helpButton = ViewBindings.findChildViewById(rootView, R.id.sb_preview_edit);
      if (helpButton == null) {
        id = R.id.sb_preview_edit;
        break missingId;
      }
      ShadowButton infoButton = ViewBindings.findChildViewById(rootView, R.id.sb_previous);
      if (infoButton == null) {
        id = R.id.sb_previous;
        break missingId;
      }
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, R.id.sb_scroll);
      if (progressSeekBar == null) {
        id = R.id.sb_scroll;
        break missingId;
      }
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, R.id.tb_preview);
      if (mainToolbar == null) {
        id = R.id.tb_preview;
        break missingId;
      }
      MaterialToolbar secondaryToolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (secondaryToolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_location_value);
      if (titleText == null) {
        id = R.id.tv_location_value;
        break missingId;
      }
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_my_interest_value);
      if (subtitleText == null) {
        id = R.id.tv_my_interest_value;
        break missingId;
      }
      TextView amountText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (amountText == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView timerText = ViewBindings.findChildViewById(rootView, R.id.tv_note);
      if (timerText == null) {
        id = R.id.tv_note;
        break missingId;
      }
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.tv_orientation_value);
      if (descriptionText == null) {
        id = R.id.tv_orientation_value;
        break missingId;
      }
      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.tv_photo_count);
      if (labelText == null) {
        id = R.id.tv_photo_count;
        break missingId;
      }
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.tv_relations_value);
      if (statusText == null) {
        id = R.id.tv_relations_value;
        break missingId;
      }
      UploadBlockView uploadBlock = ViewBindings.findChildViewById(rootView, R.id.ubv_block);
      if (uploadBlock == null) {
        id = R.id.ubv_block;
        break missingId;
      }
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.v_images_ratio);
      if (dividerView == null) {
        id = R.id.v_images_ratio;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.b_toolbar) == null) {
        id = R.id.b_toolbar;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_bottom) == null) {
        id = R.id.g_bottom;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
        id = R.id.g_end;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_end_main) == null) {
        id = R.id.g_end_main;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
        id = R.id.g_start;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_start_main) == null) {
        id = R.id.g_start_main;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tl_about_me) == null) {
        id = R.id.tl_about_me;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_about_me) == null) {
        id = R.id.tv_about_me;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_location) == null) {
        id = R.id.tv_location;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_my_interest) == null) {
        id = R.id.tv_my_interest;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_orientation) == null) {
        id = R.id.tv_orientation;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_relations) == null) {
        id = R.id.tv_relations;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.v_footer_photos) == null) {
        id = R.id.v_footer_photos;
        break missingId;
      }
      return new BonusRewardBinding((ConstraintLayout) rootView, actionButton, rootLayout, topFrame, bottomFrame, headerGroup, balanceGroup, sliderGroup, emptyGroup, loadingGroup, closeButton, backButton, primaryIcon, secondaryIcon, coinIcon, giftIcon, bannerIcon, checkIcon, arrowIcon, moneyView, contentScroll, claimButton, doubleButton, watchAdButton, shareButton, skipButton, collectButton, retryButton, confirmButton, cancelButton, helpButton, infoButton, progressSeekBar, mainToolbar, secondaryToolbar, titleText, subtitleText, amountText, timerText, descriptionText, labelText, statusText, uploadBlock, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
