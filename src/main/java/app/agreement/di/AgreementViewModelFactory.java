/*
 * Builds an AgreementViewModel on demand from three injected providers: push permissions, the
 * agreement repository and start-up ads. The constructor only stores the providers, and nothing is
 * resolved until get() runs.
 */
package app.agreement.di;

import ads.StartUpAdManager;
import app.agreement.AgreementRepository;

import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementViewModel;

import agreement.di.DaggerAgreementComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import push.PushPermissionManager;

public final class AgreementViewModelFactory implements Factory {
    public final Provider<PushPermissionManager> pushPermissionManagerProvider;
    public final Provider<AgreementRepository> agreementRepositoryProvider;
    public final Provider<StartUpAdManager> startUpAdManagerProvider;

    /**
     * Accepts the component's nested provider classes but keeps them only as plain Provider
     * fields.
     */
    public AgreementViewModelFactory(DaggerAgreementComponent.PushPermissionManagerProvider pushPermissionManagerProvider,
                                     DaggerAgreementComponent.AgreementRepositoryProvider agreementRepositoryProvider,
                                     DaggerAgreementComponent.StartUpAdManagerProvider startUpAdManagerProvider) {
        this.pushPermissionManagerProvider = pushPermissionManagerProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
        this.startUpAdManagerProvider = startUpAdManagerProvider;
    }

    /**
     * Each call resolves all three providers in constructor order and returns a new
     * AgreementViewModel. Whether the dependencies inside it are shared depends on the providers
     * passed in.
     */
    @Override
    public final Object get() {
        PushPermissionManager pushPermissionManager = pushPermissionManagerProvider.get();
        AgreementRepository agreementRepository = agreementRepositoryProvider.get();
        StartUpAdManager startUpAdManager = startUpAdManagerProvider.get();
        return new AgreementViewModel(pushPermissionManager, agreementRepository, startUpAdManager);
    }
}
