/*
 * Gives AgreementFragment a view model factory built over three providers that read
 * AgreementDependencies. The only way in is builder(), then agreementDependencies(...), then
 * build(), and build() refuses to run without the dependencies. Each inject() call builds fresh
 * providers and factories over the same dependencies object.
 */
package agreement.di;

import ads.StartUpAdManager;
import app.agreement.AgreementRepository;
import app.agreement.di.AgreementViewModelFactory;
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import push.PushPermissionManager;
import viewmodel.factory.ViewModelFactory;

/**
 * The agreement screen's component, built from AgreementDependencies: it gives AgreementFragment
 * the factory of its view model.
 */
public final class DaggerAgreementComponent implements AgreementFragmentInjector {
    private final AgreementDependencies agreementDependencies;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that the
     * dependencies are set.
     */
    private DaggerAgreementComponent(AgreementDependencies agreementDependencies) {
        this.agreementDependencies = agreementDependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AgreementFragment fragment) {
        // Nothing is read from the dependencies here; the providers call into them only when their
        // get() runs.
        fragment.viewModelFactory = new ViewModelFactory<>(new AgreementViewModelFactory(
                new PushPermissionManagerProvider(agreementDependencies),
                new AgreementRepositoryProvider(agreementDependencies),
                new StartUpAdManagerProvider(agreementDependencies)));
    }

    public static final class Builder {
        private AgreementDependencies agreementDependencies;

        public Builder agreementDependencies(AgreementDependencies agreementDependencies) {
            // A null argument throws NullPointerException right away rather than later at build().
            this.agreementDependencies = Preconditions.checkNotNull(agreementDependencies);
            return this;
        }

        public AgreementFragmentInjector build() {
            // Throws IllegalStateException if agreementDependencies(...) was never called.
            Preconditions.checkBuilderRequirement(agreementDependencies, AgreementDependencies.class);
            return new DaggerAgreementComponent(agreementDependencies);
        }
    }

    public static final class PushPermissionManagerProvider implements Provider<PushPermissionManager> {
        private final AgreementDependencies agreementDependencies;

        public PushPermissionManagerProvider(AgreementDependencies agreementDependencies) {
            this.agreementDependencies = agreementDependencies;
        }

        @Override
        public PushPermissionManager get() {
            // Serves the PushPermissionManager from networkRepository(); a null return throws
            // NullPointerException instead of reaching the view model.
            return Preconditions.checkNotNullFromComponent(agreementDependencies.networkRepository());
        }
    }

    public static final class AgreementRepositoryProvider implements Provider<AgreementRepository> {
        private final AgreementDependencies agreementDependencies;

        public AgreementRepositoryProvider(AgreementDependencies agreementDependencies) {
            this.agreementDependencies = agreementDependencies;
        }

        @Override
        public AgreementRepository get() {
            // The AgreementRepository comes from sessionStore(), with the same null check.
            return Preconditions.checkNotNullFromComponent(agreementDependencies.sessionStore());
        }
    }

    public static final class StartUpAdManagerProvider implements Provider<StartUpAdManager> {
        private final AgreementDependencies agreementDependencies;

        public StartUpAdManagerProvider(AgreementDependencies agreementDependencies) {
            this.agreementDependencies = agreementDependencies;
        }

        @Override
        public StartUpAdManager get() {
            // The StartUpAdManager comes from navigator(), with the same null check.
            return Preconditions.checkNotNullFromComponent(agreementDependencies.navigator());
        }
    }
}
