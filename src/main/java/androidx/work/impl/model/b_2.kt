package androidx.work.impl.model

import agreement.base.AgreementBaseFragment
import app.analytics.Logger2
import android.content.Context
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.profile.AppDependencies
import app.profile.AwaitableAction
import app.profile.Identifiable
import app.profile.IntentProvider
import app.profile.RemoteRequests
import app.di10.AgeViewModelFactory
import app.di10.AnalyticsServiceFactory
import app.di10.AppFeatureDispatcher
import app.di10.AuthManagerFactory
import app.di10.AuthUseCaseRepositoryFactory
import app.di10.ChatFragmentDispatcher
import app.di10.ConfigFactory
import app.di10.ContextFactory
import app.di10.DependencyVFactory
import app.di10.EmailViewModelFactory
import app.di10.GenderViewModelFactory
import authmodule.LayoutFragmentFactory
import app.di10.LocationServiceFactory
import app.di10.LoginFeatureFactory
import app.di10.MessagingServiceFactory
import app.di10.NoArgViewModelFactory
import app.di10.NotificationServiceFactory
import app.di10.PasswordRecoveryUseCaseFactory
import app.di10.PasswordRecoveryViewModelFactory
import app.di10.PasswordViewModelFactory
import app.di10.PhotoAlbumDispatcher
import app.di10.PlaceholderViewModelFactory
import app.di10.ProfileDependencyProvider
import app.di10.ProfileWrapperFactory
import app.di10.RegisterByTokenUseCaseFactory
import app.di10.SignInUseCaseFactory
import app.di10.SignUpUseCaseFactory
import app.di10.SocialAuthManagerFactory
import app.di10.SocialViewModelFactory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.manager.AuthManagerImpl
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountEvent
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import app.component.ComponentScope
import app.domain.contracts.ItemListProvider
import app.util.toErrorMessage
import hot.ui.HotListItem
import instances.FactoryProvider
import keys.DefinitionKeys
import app.locale.LocaleController
import logging.ErrorLogger
import modules.ModuleBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import ui.recoveryinfo.RecoveryInfoViewModel
import repository.AuthManager
import app.auth2.AuthRepository
import scopes.ScopeRoots
import session.SessionUpdater
import profile.remote.SuspendTask
import app.settings.SettingsStore
import app.usecase.ages.AgeVerificationUseCase
import app.usecase.ages.SocialAuthUseCase
import app.wiring.ChatScreenAdapter
import kotlin.reflect.KClass

/**
 * One Function1 serves many callbacks. The value of a picks the branch, and b is the receiver that
 * branch casts to its own type. Both b and arg must match the branch chosen by a, or the cast
 * throws ClassCastException.
 */
class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only a values 0 to 9 have their own branch. Any other value, negative ones included,
        // takes the else branch and treats b as an EditUserFragment.
        return when (a) {
            0 -> {
                (b as RawWorkInfoDao_Impl).b(arg as HashMap<String, ArrayList<String>>)
                Unit
            }
            1 -> {
                // This branch fills a dependency module. Screen-level types are registered as
                // factories, and services and use cases as singletons, all under the root
                // qualifier.
                val dependencies = b as AppDependencies
                val moduleBuilder = arg as ModuleBuilder
                val genderVm = GenderViewModelFactory()
                val scope = ScopeRoots.rootQualifier
                // Factory kind means each lookup of these view-model types builds a new instance.
                // The singletons further down are built once and then reused.
                val kind = Kind.Factory
                // This one empty list is the secondary-type list for every definition here. It is
                // never mutated; AuthManagerImpl gets a fresh list below instead.
                val emptyList = emptyList<KClass<*>>()
                val beanDef = BeanDefinition(scope, GenderViewModel::class, genderVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(beanDef))

                val ageVm = AgeViewModelFactory()
                val ageDef = BeanDefinition(scope, AgeViewModel::class, ageVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(ageDef))

                val emailVm = EmailViewModelFactory()
                val emailDef = BeanDefinition(scope, EmailViewModel::class, emailVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(emailDef))

                val passwordVm = PasswordViewModelFactory()
                val passwordDef = BeanDefinition(scope, PasswordViewModel::class, passwordVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(passwordDef))

                val loginVm = LoginFeatureFactory(0)
                val loginDef = BeanDefinition(scope, LoginViewModel::class, loginVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(loginDef))

                val recoveryVm = PasswordRecoveryViewModelFactory()
                val recoveryVmDef = BeanDefinition(scope, PasswordRecoveryViewModel::class, recoveryVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(recoveryVmDef))

                val agreementVm = NoArgViewModelFactory()
                val agreementDef = BeanDefinition(scope, AgreementBaseFragment::class, agreementVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(agreementDef))

                val socialVm = SocialViewModelFactory()
                val socialDef = BeanDefinition(scope, SocialViewModel::class, socialVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(socialDef))

                val recoveryInfoVm = PlaceholderViewModelFactory()
                val recoveryInfoDef = BeanDefinition(scope, RecoveryInfoViewModel::class, recoveryInfoVm, kind, emptyList)
                moduleBuilder.add(FactoryProvider(recoveryInfoDef))

                val photoAlbum = PhotoAlbumDispatcher(dependencies, 0)
                val singletonKind = Kind.Singleton
                // Each singleton is added to the module before register is called. The same
                // factory object is used for both.
                val updaterDef = SingleInstanceFactory(BeanDefinition(scope, SessionUpdater::class, photoAlbum, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                // The flag is read once, after the factory definitions are added. Every singleton
                // below is always added, and is also passed to register only when the module is
                // flagged createdAtStart.
                val createdAtStart = moduleBuilder.createdAtStart
                if (createdAtStart) moduleBuilder.register(updaterDef)

                val depProvider = DependencyVFactory(dependencies)
                val depProviderDef = SingleInstanceFactory(BeanDefinition(scope, ItemListProvider::class, depProvider, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(depProviderDef)

                val appFeature = AppFeatureDispatcher(dependencies, 0)
                val localeDef = SingleInstanceFactory(BeanDefinition(scope, LocaleController::class, appFeature, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(localeDef)

                val profileDep = ProfileDependencyProvider(dependencies)
                val loggerDef = SingleInstanceFactory(BeanDefinition(scope, Logger2::class, profileDep, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(loggerDef)

                val chatFrag = ChatFragmentDispatcher(dependencies, 0)
                val remoteDef = SingleInstanceFactory(BeanDefinition(scope, RemoteRequests::class, chatFrag, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(remoteDef)

                val msgService = MessagingServiceFactory(dependencies, 0)
                val settingsDef = SingleInstanceFactory(BeanDefinition(scope, SettingsStore::class, msgService, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(settingsDef)

                val locService = LocationServiceFactory(dependencies, 0)
                val awaitableDef = SingleInstanceFactory(BeanDefinition(scope, AwaitableAction::class, locService, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(awaitableDef)

                val notifService = NotificationServiceFactory(dependencies, 0)
                val identifiableDef = SingleInstanceFactory(BeanDefinition(scope, Identifiable::class, notifService, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(identifiableDef)

                val ctxFactory = ContextFactory(dependencies)
                val ctxDef = SingleInstanceFactory(BeanDefinition(scope, Context::class, ctxFactory, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(ctxDef)

                val config = ConfigFactory(dependencies)
                val configDef = SingleInstanceFactory(BeanDefinition(scope, IntentProvider::class, config, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(configDef)

                val analyticsFactory = AnalyticsServiceFactory()
                val analyticsDef = SingleInstanceFactory(BeanDefinition(scope, AgeVerificationUseCase::class, analyticsFactory, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(analyticsDef)

                val signUpUse = SignUpUseCaseFactory()
                val signUpDef = SingleInstanceFactory(BeanDefinition(scope, SignUpUseCase::class, signUpUse, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(signUpDef)

                val signInUse = SignInUseCaseFactory()
                val signInDef = SingleInstanceFactory(BeanDefinition(scope, SignInUseCase::class, signInUse, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(signInDef)

                val recoveryUse = PasswordRecoveryUseCaseFactory()
                val recoveryDef = SingleInstanceFactory(BeanDefinition(scope, PasswordRecoveryUseCase::class, recoveryUse, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(recoveryDef)

                val loginByToken = AuthUseCaseRepositoryFactory(0)
                val loginByTokenDef = SingleInstanceFactory(BeanDefinition(scope, LoginByTokenUseCase::class, loginByToken, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(loginByTokenDef)

                val regByToken = RegisterByTokenUseCaseFactory()
                val regByTokenDef = SingleInstanceFactory(BeanDefinition(scope, RegisterByTokenUseCase::class, regByToken, singletonKind, emptyList))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(regByTokenDef)

                val managerFactory = AuthManagerFactory()
                val managerBean = BeanDefinition(scope, AuthManagerImpl::class, managerFactory, singletonKind, emptyList)
                val managerDef = SingleInstanceFactory(managerBean)
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(managerDef)

                // AuthManagerImpl is also bound under its two secondary types
                val pair = Pair(moduleBuilder, managerDef)
                // The loop below binds exactly two types by index. If a type is added to this
                // array, the loop bound and the list capacity must grow with it.
                val classes = arrayOf<KClass<*>>(AuthManager::class, SuspendTask::class)
                val secondaryTypes = managerBean.secondaryTypes
                // A new list is built instead of appending to secondaryTypes because that list is
                // read-only. Here it is the shared emptyList, so the capacity works out to 0 + 2.
                val types = ArrayList<KClass<*>>(secondaryTypes.size + 2)
                types.addAll(secondaryTypes)
                types.addAll(classes)
                managerBean.secondaryTypes = types
                // The bound 2 is the size of classes. It is written out rather than taken from
                // classes.size.
                for (i in 0 until 2) {
                    val kClass = classes[i]
                    // Both keys point at the same managerDef factory. Lookups by AuthManager and
                    // by SuspendTask therefore get the same singleton as a lookup by
                    // AuthManagerImpl.
                    val factory = pair.second
                    val definition = factory.beanDefinition
                    // Each key is built from the bound class plus the definition's own qualifier
                    // and scope qualifier. A lookup by AuthManager under a different qualifier
                    // does not reach this factory.
                    val key = DefinitionKeys.indexKey(kClass, definition.qualifier, definition.scopeQualifier)
                    pair.first.bindKey(key, factory, true)
                }

                val socialLayoutVm = LayoutFragmentFactory()
                val rootScope = ScopeRoots.rootQualifier
                val emptyTypes = emptyList<KClass<*>>()
                val socialLayoutDef = SingleInstanceFactory(BeanDefinition(rootScope, SignOutSocialUseCase::class, socialLayoutVm, singletonKind, emptyTypes))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(socialLayoutDef)

                val socialManager = SocialAuthManagerFactory()
                val socialManagerDef = SingleInstanceFactory(BeanDefinition(rootScope, AuthRepository::class, socialManager, singletonKind, emptyTypes))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(socialManagerDef)

                val socialUse = ProfileWrapperFactory()
                val socialUseCaseDef = SingleInstanceFactory(BeanDefinition(rootScope, SocialAuthUseCase::class, socialUse, singletonKind, emptyTypes))
                    .also { moduleBuilder.add(it) }
                if (createdAtStart) moduleBuilder.register(socialUseCaseDef)
                Unit
            }
            2 -> {
                val fragment = b as GenderFragment
                val v = arg as View
                val model = fragment.viewModel
                // The analytics event is logged before the navigation event is queued. trySend
                // never suspends, so this runs directly in the click callback, and its result is
                // not checked.
                model.analytics.logEvent("RegStep1_SignUp")
                val action = ActionOnlyNavDirections(R.id.toLoginFragment)
                // Navigation goes through the view model's event channel rather than the
                // fragment's controller. The fragment only performs it when it collects the event.
                model.events.trySend(GenderEvent.ShowScreen(action))
                Unit
            }
            3 -> {
                val fragment = b as ChatFragment
                val v = arg as View
                val model = fragment.viewModel
                model.analytics.logEvent("chat_AddPhoto")
                model.effectChannel.trySend(ChatEffect.Cancel)
                Unit
            }
            4 -> {
                val adapter = b as MessageAdapter
                val ui = arg as MessageItem.MessageUi
                // The message item is forwarded as a visibility event through the adapter's
                // onEvent callback. The adapter does not send it to a channel itself.
                adapter.onEvent.invoke(ReadEvent.MessageVisible(ui))
                Unit
            }
            5 -> {
                val fragment = b as SearchChatFragment
                val v = arg as View
                // The back event goes straight into the view model's channel. No analytics is
                // logged on this path.
                fragment.viewModel.eventChannel.trySend(SearchEvent.Back)
                Unit
            }
            6 -> {
                val app = b as App
                val scope = arg as ComponentScope
                // This is the only branch that returns a value rather than Unit. The caller gets
                // the ChatScreenAdapter built for this app and scope.
                ChatScreenAdapter(app, scope)
            }
            7 -> {
                val viewModel = b as AccountViewModel
                val throwable = arg as Throwable
                // The failure is logged before the error is shown to the user, so it is recorded
                // even if the event cannot be delivered.
                ErrorLogger.logError(throwable, "Couldn't delete account")
                val events = viewModel.events
                // The shown message is derived from the throwable, with the
                // could_not_delete_account string resource passed alongside it.
                val errorMessage = throwable.toErrorMessage(R.string.could_not_delete_account)
                events.trySend(AccountEvent.ShowError(errorMessage))
                Unit
            }
            8 -> {
                val item = b as HotListItem.HotItem
                val v = arg as View
                // The click is delegated to the listener stored on the item. The clicked view
                // itself is not used.
                item.onItemClickListener.invoke()
                Unit
            }
            9 -> {
                val fragment = b as ProfileFragment
                val v = arg as View
                val model = fragment.viewModel
                // The target is computed by the view model's navigation manager at click time, not
                // fixed in this class.
                val directions = model.navigationManager.createDirections()
                model.eventChannel.trySend(ProfileViewEffect.ShowScreen(directions))
                Unit
            }
            else -> {
                val fragment = b as EditUserFragment
                val v = arg as View
                val model = fragment.viewModel
                // This branch runs for every a outside 0 to 9. It opens the data page for
                // BODY_TYPE.
                model.openDataPage(UserDataPageType.BODY_TYPE)
                Unit
            }
        }
    }
}
