package app.ui.binding3;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Holds the five views of the card stack screen. All fields are non-null and final, fixed once the
 * constructor returns.
 */
public final class CardStackBinding implements ViewBinding {

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes views that already exist; it only stores them and adds no listeners or state.
   */
  public CardStackBinding(@NonNull CardStackView cardStack, @NonNull ErrorView errorView,
      @NonNull ImageView photoImage, @NonNull MoneyView moneyView,
      @NonNull MaterialToolbar toolbar) {
    this.cardStack = cardStack;
    this.errorView = errorView;
    this.photoImage = photoImage;
    this.moneyView = moneyView;
    this.toolbar = toolbar;
  }

}
