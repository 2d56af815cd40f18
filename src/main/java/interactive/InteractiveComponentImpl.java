/*
 * Sets a fragment's view model factory from stored InteractiveDependencies, and defines static
 * nested providers that each fetch one dependency from a NavComponent. Every nested provider calls
 * its getter again on each get() and throws NullPointerException if the component returns null.
 * The interactiveDependencies field must be set before attachFragment, since the factory is built
 * from whatever it holds at that moment.
 */
package interactive;

import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment;

import app.daily.DailyRewardController;
import app.domain.contracts.ProfileTextBuilder;
import app.nav.NavActions;
import app.nav.NavComponent;
import app.settings.SettingsStore;
import app.nav.ScreenStateSource;
import app.nav.UnreadCountSource;

import dagger.internal.Preconditions;

import interactivemodel.InteractiveDependencies;

import dagger.internal.Provider;

import viewmodel.factory.ViewModelFactory;

public final class InteractiveComponentImpl implements InteractiveFragmentView {
  public InteractiveDependencies interactiveDependencies;
  
  @Override
  public final void attachFragment(InteractiveFragment interactiveFragment) {
    // Writes the fragment's public field directly and builds a new ViewModelFactory on each call,
    // so each attached fragment gets its own factory over the same dependencies.
    interactiveFragment.viewModelFactory = new ViewModelFactory<>(this.interactiveDependencies);
  }
  
  /**
   * Yields the SettingsStore that getAnalyticsTracker() returns.
   */
  public static final class SettingsProvider implements Provider {
    public final NavComponent component;
    
    public SettingsProvider(NavComponent component) {
      this.component = component;
    }
    
    @Override
    public final Object get() {
      SettingsStore settingsStore = this.component.getAnalyticsTracker();
      Preconditions.checkNotNull(settingsStore);
      return settingsStore;
    }
  }
  
  /**
   * Yields the ProfileTextBuilder from getPreferences().
   */
  public static final class ProfileProvider implements Provider {
    public final NavComponent component;
    
    public ProfileProvider(NavComponent component) {
      this.component = component;
    }
    
    @Override
    public final Object get() {
      ProfileTextBuilder profileTextBuilder = this.component.getPreferences();
      Preconditions.checkNotNull(profileTextBuilder);
      return profileTextBuilder;
    }
  }
  
  /**
   * Yields the UnreadCountSource from getResourceProvider().
   */
  public static final class UnreadCountSupplier implements Provider {
    public final NavComponent component;
    
    public UnreadCountSupplier(NavComponent component) {
      this.component = component;
    }
    
    @Override
    public final Object get() {
      UnreadCountSource unreadCountProvider = this.component.getResourceProvider();
      Preconditions.checkNotNull(unreadCountProvider);
      return unreadCountProvider;
    }
  }
  
  /**
   * Yields the NavActions from getNavigator().
   */
  public static final class NavActionsProvider implements Provider {
    public final NavComponent component;
    
    public NavActionsProvider(NavComponent component) {
      this.component = component;
    }
    
    @Override
    public final Object get() {
      NavActions navActions = this.component.getNavigator();
      Preconditions.checkNotNull(navActions);
      return navActions;
    }
  }
  
  /**
   * Yields the ScreenStateSource from getDateFormatter().
   */
  public static final class ChestStateSupplier implements Provider {
    public final NavComponent component;
    
    public ChestStateSupplier(NavComponent component) {
      this.component = component;
    }
    
    @Override
    public final Object get() {
      ScreenStateSource chestStateProvider = this.component.getDateFormatter();
      Preconditions.checkNotNull(chestStateProvider);
      return chestStateProvider;
    }
  }
  
  /**
   * Yields the DailyRewardController from getUserRepository().
   */
  public static final class DailyRewardProvider implements Provider {
    public final NavComponent component;
    
    public DailyRewardProvider(NavComponent component) {
      this.component = component;
    }
    
    @Override
    public final Object get() {
      DailyRewardController dailyRewardController = this.component.getUserRepository();
      Preconditions.checkNotNull(dailyRewardController);
      return dailyRewardController;
    }
  }
}
