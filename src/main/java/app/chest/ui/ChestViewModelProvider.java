/*
 * Dagger factory for the chest screen's view model. It stores nine providers. On each get() call
 * it asks every one of them for a value in a fixed order and passes the nine results positionally
 * to the ChestViewModel constructor, so each call yields a fresh view model. Whether those
 * dependencies are themselves new or shared depends on the providers handed in.
 */
package app.chest.ui;

import com.vellazo.dating.chat.to.meet.chest.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel;

import actions.SuspendStringHandler;
import app.analytics.Logger2;
import app.chest.ChestManager;
import app.chest.di.BonusListener;
import app.chest.di.BonusSource;
import app.chest.di.ChestComponent;
import factory.ValueProvider;
import app.dependencies.ComponentDependencies;
import app.settings.SettingsStore;
import app.state.DataSource2;

public final class ChestViewModelProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<SettingsStore> settingsProvider;
    public final dagger.internal.Provider<BonusSource> bonusSourceProvider;
    public final dagger.internal.Provider<ChestManager> chestManagerProvider;
    public final dagger.internal.Provider<ComponentDependencies> dependenciesProvider;
    public final dagger.internal.Provider<SuspendStringHandler> suspendStringHandlerProvider;
    public final dagger.internal.Provider<BonusListener> bonusListenerProvider;
    /**
     * This field is raw-typed, unlike its neighbours, so get() casts its value to
     * IncreaseBonusUseCase. A provider of any other type is accepted here but fails with
     * ClassCastException when get() runs.
     */
    public final dagger.internal.Provider increaseBonusUseCaseProvider;
    public final dagger.internal.Provider<Logger2> analyticsProvider;
    public final dagger.internal.Provider<DataSource2> dataSourceProvider;

    /**
     * Arguments map one to one onto the fields in declaration order. Most slots are typed as
     * specific ChestComponent provider classes, so only those classes fit there. The first and
     * third slots take any raw provider, checked only by the casts in get().
     */
    public ChestViewModelProvider(dagger.internal.Provider provider, ChestComponent.BonusSourceProvider provider2,
                                  dagger.internal.Provider provider3, ChestComponent.DependenciesProvider provider4,
                                  ChestComponent.SuspendStringHandlerProvider provider5,
                                  ChestComponent.BonusListenerProvider provider6,
                                  ValueProvider provider7, ChestComponent.LoggerProvider provider8,
                                  ChestComponent.DataSourceProvider provider9) {
        this.settingsProvider = provider;
        this.bonusSourceProvider = provider2;
        this.chestManagerProvider = provider3;
        this.dependenciesProvider = provider4;
        this.suspendStringHandlerProvider = provider5;
        this.bonusListenerProvider = provider6;
        this.increaseBonusUseCaseProvider = provider7;
        this.analyticsProvider = provider8;
        this.dataSourceProvider = provider9;
    }

    @Override
    public final Object get() {
        // Each field is read once per call, in declaration order, before anything is constructed.
        SettingsStore settingsStore = this.settingsProvider.get();
        BonusSource bonusSource = this.bonusSourceProvider.get();
        ChestManager chestManager = this.chestManagerProvider.get();
        ComponentDependencies componentDependencies = this.dependenciesProvider.get();
        SuspendStringHandler suspendStringHandler = this.suspendStringHandlerProvider.get();
        BonusListener bonusListener = this.bonusListenerProvider.get();
        IncreaseBonusUseCase increaseBonusUseCase = (IncreaseBonusUseCase) this.increaseBonusUseCaseProvider.get();
        Logger2 logger2 = this.analyticsProvider.get();
        DataSource2 dataSource2 = this.dataSourceProvider.get();
        // The nine values are passed in field order, which must line up with the constructor's
        // parameter order.
        return new ChestViewModel(settingsStore, bonusSource, chestManager, componentDependencies,
                suspendStringHandler, bonusListener, increaseBonusUseCase, logger2, dataSource2);
    }
}
