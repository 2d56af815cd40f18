package app.di8

import app.component.LazyComponentHolder
import app.di.repository.ConfirmEmailRepositoryProvider
import app.email.ConfirmEmailProvider
import app.functions.ConfirmEmailManagerProvider
import appcomponent.ConfirmEmailFeatureComponentImpl
import appcomponent.RetrofitServiceProvider
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferencesProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import retrofit2.Retrofit

object FeatureComponentHolder {

    /**
     * Passes the lambda to LazyComponentHolder; it receives AppDependencies and returns the result
     * of buildFeatureComponent.
     */
    val factory: LazyComponentHolder<FeatureComponent, AppDependencies, Any> =
        LazyComponentHolder { appDeps: AppDependencies ->
            buildFeatureComponent(appDeps)
        }
}

/**
 * Wires the confirm-e-mail graph from the app's dependencies: the verification sender posts to the
 * e-mail service through the app's Retrofit, and the repository (ConfirmEmailManagerImpl) keeps its
 * state in its own preferences. Each is built once per component.
 */
@Suppress("UNCHECKED_CAST")
internal fun buildFeatureComponent(dependencies: AppDependencies): FeatureComponent {
    val component = ConfirmEmailFeatureComponentImpl()
    val retrofitProvider = ConfirmEmailFeatureComponentImpl.RetrofitProvider(dependencies) as Provider<Retrofit>
    val serviceProvider = DoubleCheck.provider(RetrofitServiceProvider(retrofitProvider))
    val remoteProvider = DoubleCheck.provider(ConfirmEmailProvider(serviceProvider, 0))
    component.verificationSenderProvider =
        DoubleCheck.provider(ConfirmEmailRepositoryProvider(remoteProvider as Provider<app.email.EmailRepository>))
            as Provider<VerificationSender>
    component.apiProvider = ConfirmEmailFeatureComponentImpl.ApiProvider(dependencies)
    component.preferencesProvider = ConfirmEmailFeatureComponentImpl.PreferencesProvider(dependencies)
    val confirmPreferences = DoubleCheck.provider(
        ConfirmEmailPreferencesProvider(ConfirmEmailFeatureComponentImpl.ContextProvider(dependencies))
    )
    component.confirmEmailRepositoryProvider = DoubleCheck.provider(
        ConfirmEmailManagerProvider(
            component.apiProvider,
            component.preferencesProvider,
            confirmPreferences,
            ConfirmEmailFeatureComponentImpl.ConfigProvider(dependencies) as Provider<BonusRepository>,
            ConfirmEmailFeatureComponentImpl.SessionProvider(dependencies) as Provider<app.domain.contracts.UserRepository>,
            ConfirmEmailFeatureComponentImpl.ResourceProvider(dependencies) as Provider<CountChangeListener>,
        )
    ) as Provider<ConfirmEmailRepository>
    return component
}
