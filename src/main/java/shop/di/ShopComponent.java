/*
 * Wires the shop, earn-coin, add-coin, confirm and reminder screens from one
 * RewardScreenDependencies and injects their fragments. The constructor wraps component getters in
 * nested providers, feeds them into view-model providers, and scopes one ShopProvider with
 * DoubleCheck so the shop and reminder view-model providers share its result. Each inject method
 * wraps the matching stored provider in a new ViewModelFactory, and the add-coin and reminder
 * fragments also get a DataSource2 read straight from the component.
 */
package shop.di;

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinFragment;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmFragment;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinFragment;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder.ReminderFragment;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment;

import app.analytics.Logger2;
import app.di8.ConfirmEmailRepository;
import app.rate.di.RateAndShopProvider;
import app.rewards.ShopProvider;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.usecase.IsMatchProfileUseCaseProvider;
import app.usecase2.UseCaseProvider;
import rewards.ui.RewardRepository;
import rewards.ui.SelectionListener;
import actions.SuspendStringHandler;
import rewards.ui.RewardNavigator;
import rewards.ui.RewardScreenDependencies;
import usecase.ShopItemUseCaseProvider;
import viewmodel.factory.ViewModelFactory;
import push.PushPermissionManager;

import earncoin.EarnCoinViewModelProvider;
import shopview.ShopViewModelProvider;

import dagger.internal.Provider;

public final class ShopComponent implements ViewModel2 {
    /**
     * Kept so the add-coin and reminder inject methods can read getImageLoader directly.
     */
    public final RewardScreenDependencies component;
    /**
     * The five view-model provider fields are built once in the constructor and reused by every
     * injection of their fragment type.
     */
    public final ShopViewModelProvider shopViewModelProvider;
    public final EarnCoinViewModelProvider earnCoinViewModelProvider;
    public final UseCaseProvider addCoinViewModelProvider;
    public final RateAndShopProvider confirmViewModelProvider;
    public final IsMatchProfileUseCaseProvider reminderViewModelProvider;
    /**
     * These five component-backed fields are read only inside the constructor, through this.;
     * being final, each must be assigned above the line that first reads it or the class will not
     * compile.
     */
    public final ContextProvider coinRepositoryProvider;
    public final RatingProvider ratingProvider;
    /**
     * Despite the name, this supplies the DataSource2 from getImageLoader, the same getter the
     * inject methods call directly.
     */
    public final PreferencesProvider preferencesProvider;
    public final ShopItemProvider shopRepositoryProvider;
    public final UserProvider userProvider;

    /**
     * Every nested provider here calls one getter, passes the result to Preconditions.checkNotNullFromComponent and returns it,
     * re-reading on each get(). Getter names and returned types do not match, so go by the type.
     */
    public static final class ContextProvider implements Provider {
        public final RewardScreenDependencies component;

        public ContextProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Reaches ShopProvider, the shop and earn-coin view-model providers and the add-coin
            // UseCaseProvider through coinRepositoryProvider.
            Logger2 preferences = this.component.getPreferences();
            dagger.internal.Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    public static final class CoinListProvider implements Provider {
        public final RewardScreenDependencies component;

        public CoinListProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Consumed only by ShopProvider.
            PushPermissionManager timer = this.component.getTimer();
            dagger.internal.Preconditions.checkNotNullFromComponent(timer);
            return timer;
        }
    }

    public static final class PreferencesProvider implements Provider {
        public final RewardScreenDependencies component;

        public PreferencesProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            DataSource2 imageLoader = this.component.getImageLoader();
            dagger.internal.Preconditions.checkNotNullFromComponent(imageLoader);
            return imageLoader;
        }
    }

    public static final class PurchaseProvider implements Provider {
        public final RewardScreenDependencies component;

        public PurchaseProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Consumed only by ShopViewModelProvider.
            SuspendStringHandler sessionStore = this.component.getSessionStore();
            dagger.internal.Preconditions.checkNotNullFromComponent(sessionStore);
            return sessionStore;
        }
    }

    public static final class RatingProvider implements Provider {
        public final RewardScreenDependencies component;

        public RatingProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Consumed only by ShopViewModelProvider, through ratingProvider.
            ConfirmEmailRepository networkClient = this.component.getNetworkClient();
            dagger.internal.Preconditions.checkNotNullFromComponent(networkClient);
            return networkClient;
        }
    }

    public static final class RewardProvider implements Provider {
        public final RewardScreenDependencies component;

        public RewardProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Written fully qualified because inside this class the simple name RewardProvider
            // means the nested provider.
            rewards.ui.RewardProvider stringProvider = this.component.getStringProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(stringProvider);
            return stringProvider;
        }
    }

    public static final class ShopItemProvider implements Provider {
        public final RewardScreenDependencies component;

        public ShopItemProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // This RewardRepository feeds ShopProvider, ShopItemUseCaseProvider and
            // EarnCoinViewModelProvider.
            RewardRepository dialogs = this.component.getDialogs();
            dagger.internal.Preconditions.checkNotNullFromComponent(dialogs);
            return dialogs;
        }
    }

    public static final class ShopSessionProvider implements Provider {
        public final RewardScreenDependencies component;

        public ShopSessionProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // This RewardNavigator is shared by the shop, earn-coin and confirm view-model
            // providers.
            RewardNavigator navigator = this.component.getNavigator();
            dagger.internal.Preconditions.checkNotNullFromComponent(navigator);
            return navigator;
        }
    }

    public static final class ShopStatusProvider implements Provider {
        public final RewardScreenDependencies component;

        public ShopStatusProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Consumed only by ShopProvider.
            SelectionListener presentManager = this.component.getPresentManager();
            dagger.internal.Preconditions.checkNotNullFromComponent(presentManager);
            return presentManager;
        }
    }

    public static final class UserProvider implements Provider {
        public final RewardScreenDependencies component;

        public UserProvider(RewardScreenDependencies rewardComponent) {
            this.component = rewardComponent;
        }

        @Override
        public final Object get() {
            // Supplies the SettingsStore to ShopProvider and ShopViewModelProvider.
            SettingsStore analytics = this.component.getAnalytics();
            dagger.internal.Preconditions.checkNotNullFromComponent(analytics);
            return analytics;
        }
    }

    public ShopComponent(RewardScreenDependencies rewardComponent) {
        this.component = rewardComponent;
        this.userProvider = new UserProvider(rewardComponent);
        this.ratingProvider = new RatingProvider(rewardComponent);
        CoinListProvider coinListProvider = new CoinListProvider(rewardComponent);
        this.preferencesProvider = new PreferencesProvider(rewardComponent);
        RewardProvider rewardProvider = new RewardProvider(rewardComponent);
        this.shopRepositoryProvider = new ShopItemProvider(rewardComponent);
        ShopStatusProvider shopStatusProvider = new ShopStatusProvider(rewardComponent);
        this.coinRepositoryProvider = new ContextProvider(rewardComponent);
        // DoubleCheck.provider memoizes: the first get() builds the ShopProvider result and every
        // later get() on this wrapper returns that same object, thread-safely. It is a local, so
        // only the shop view-model provider and the reminder provider below share it, and a second
        // ShopComponent gets its own.
        Provider shopProvider = dagger.internal.DoubleCheck.provider(new ShopProvider(coinListProvider, this.preferencesProvider, this.userProvider, rewardProvider, this.shopRepositoryProvider, shopStatusProvider, this.coinRepositoryProvider));
        ShopItemUseCaseProvider shopItemUseCaseProvider = new ShopItemUseCaseProvider(this.shopRepositoryProvider, 1);
        ShopSessionProvider shopSessionProvider = new ShopSessionProvider(rewardComponent);
        PurchaseProvider purchaseProvider = new PurchaseProvider(rewardComponent);
        // Takes eight providers; among them only shopProvider is memoized here, while the nested
        // ones re-read the component on each get().
        this.shopViewModelProvider = new ShopViewModelProvider(this.userProvider, this.ratingProvider, shopProvider, this.coinRepositoryProvider, shopItemUseCaseProvider, shopSessionProvider, this.preferencesProvider, purchaseProvider);
        this.earnCoinViewModelProvider = new EarnCoinViewModelProvider(this.shopRepositoryProvider, shopSessionProvider, this.coinRepositoryProvider, 0);
        this.addCoinViewModelProvider = new UseCaseProvider(this.coinRepositoryProvider, 2);
        this.confirmViewModelProvider = new RateAndShopProvider(shopSessionProvider, 1);
        // Receives the same memoized shopProvider as the shop view model, so any ShopProvider
        // result it obtains is the one the shop screen obtains.
        this.reminderViewModelProvider = new IsMatchProfileUseCaseProvider(shopProvider, 2);
    }

    @Override
    public final void injectAddCoinFragment(AddCoinFragment addCoinFragment) {
        // A new ViewModelFactory is made per injection but wraps the same stored provider; the
        // cast requires that UseCaseProvider be a Dagger Factory at runtime, or ClassCastException
        // is thrown.
        addCoinFragment.viewModelFactory = new ViewModelFactory<>((dagger.internal.Factory) this.addCoinViewModelProvider);
        DataSource2 imageLoader = this.component.getImageLoader();
        // Throws NullPointerException on a null DataSource2, after viewModelFactory has already
        // been set.
        dagger.internal.Preconditions.checkNotNullFromComponent(imageLoader);
        addCoinFragment.configManager = imageLoader;
    }

    @Override
    public final void injectConfirmFragment(ConfirmFragment confirmFragment) {
        // Confirm and earn-coin fragments receive only a factory, no DataSource2.
        confirmFragment.viewModelFactory = new ViewModelFactory<>(this.confirmViewModelProvider);
    }

    @Override
    public final void injectEarnCoinFragment(EarnCoinFragment earnCoinFragment) {
        earnCoinFragment.viewModelProvider = new ViewModelFactory<>(this.earnCoinViewModelProvider);
    }

    @Override
    public final void injectReminderFragment(ReminderFragment reminderFragment) {
        // The reminder's factory goes into a field named navigator; its provider wraps the scoped
        // shopProvider.
        reminderFragment.navigator = new ViewModelFactory<>(this.reminderViewModelProvider);
        DataSource2 imageLoader = this.component.getImageLoader();
        dagger.internal.Preconditions.checkNotNullFromComponent(imageLoader);
        reminderFragment.configManager = imageLoader;
    }

    @Override
    public final void injectShopFragment(ShopFragment shopFragment) {
        // A fresh wrapper each time; the underlying ShopViewModelProvider is the single one built
        // in the constructor.
        shopFragment.viewModelProvider = new ViewModelFactory<>(this.shopViewModelProvider);
    }
}
