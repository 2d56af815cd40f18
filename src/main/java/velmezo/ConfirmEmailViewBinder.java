package velmezo;

import app.settings.SettingsStore;
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the VelmeZo (e-mail coins offer) view model from the settings store; id 0 is the only
 * binding it serves.
 */
public final class ConfirmEmailViewBinder implements Factory<VelmeZoViewModel> {
  private final Provider<SettingsStore> settingsStore;

  private final int id;

  public ConfirmEmailViewBinder(Provider<SettingsStore> settingsStore, int id) {
    this.settingsStore = settingsStore;
    this.id = id;
  }

  @Override
  public VelmeZoViewModel get() {
    if (id != 0) {
      throw new AssertionError(id);
    }
    return new VelmeZoViewModel(settingsStore.get());
  }
}
