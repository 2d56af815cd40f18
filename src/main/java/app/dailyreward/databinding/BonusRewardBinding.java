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

/**
 * View binding for the bonus screen. The first parameter is actionButton, but getRoot returns
 * rootLayout, the ConstraintLayout.
 */
public final class BonusRewardBinding implements ViewBinding {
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
  public BonusRewardBinding(@NonNull MaterialButton actionButton,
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
    return rootLayout;
  }

}
