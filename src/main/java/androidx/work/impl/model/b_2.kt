/*
 * Bundles eleven unrelated callbacks behind one Function1 object. The constructor stores a target
 * object b and a selector a, and invoke runs the branch chosen by a, casting b and the call
 * argument to the types that branch expects. One branch fills a Koin module with nine factory and
 * twenty singleton definitions, and makes the auth manager reachable under two more types. One
 * branch calls a private WorkManager DAO method through reflection, and one builds a
 * ChatScreenAdapter. The rest react to clicks, errors or message visibility by logging and pushing
 * events into view-model channels or callbacks. Both fields are vals and nothing else is stored,
 * so one instance always runs the same branch on the same target.
 */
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
import app.di10.ConfigProviderFactory
import app.di10.EmailViewModelFactory
import app.di10.GenderViewModelFactory
import app.di10.SocialAuthUseCaseFactory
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
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.definition.indexKey
import app.locale.LocaleController
import logging.ErrorLogger
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import ui.recoveryinfo.RecoveryInfoViewModel
import app.auth2.AuthSessionSource
import app.auth2.AuthRepository
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi
import profile.remote.ProfileUpdater
import profile.remote.SuspendTask
import app.settings.SettingsStore
import app.usecase.ages.AgeVerificationUseCase
import app.usecase.ages.SocialAuthUseCase
import app.wiring.ChatScreenAdapter
import kotlin.reflect.KClass

class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    // Branch 1 is Koin's inline module DSL (factory, single, binds) expanded: it reaches the
    // @PublishedApi members rootScopeQualifier, _createdAtStart and saveMapping.
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")
    @OptIn(KoinInternalApi::class)
    override fun invoke(arg: Any?): Any? {
        // The value of the when is what invoke returns. That value is Unit everywhere except
        // branch 6.
        return when (a) {
            // The method is looked up by name on every call, and getDeclaredMethod throws
            // NoSuchMethodException if it is absent. The cast of arg checks only that it is a
            // HashMap; its generic types are not checked at runtime. An exception thrown inside
            // the method reaches the caller wrapped in InvocationTargetException.
            0 -> {
                // WorkManager's own lambda: the DAO's private fetch of the work tags, reached by name.
                RawWorkInfoDao_Impl::class.java.getDeclaredMethod("__fetchRelationshipWorkTagAsjavaLangString", HashMap::class.java)
                    .apply { isAccessible = true }.invoke(b as RawWorkInfoDao_Impl, arg as HashMap<String, ArrayList<String>>)
                // Any result of the reflective call is discarded.
                Unit
            }
            // Registration only mutates the Module passed as arg. No instance is created here;
            // each factory object is stored for Koin to call later.
            1 -> {
                // The AppDependencies held in b is handed to the constructors of the first ten
                // singleton factories, up to ConfigFactory. The factories from
                // AnalyticsServiceFactory on are built without it.
                val dependencies = b as AppDependencies
                val moduleBuilder = arg as Module
                // Every factory definition below reuses scope, kind and the empty secondary-type
                // list; only the bound class and the factory object differ. With Kind.Factory and
                // FactoryInstanceFactory, Koin runs the factory again on each lookup instead of
                // keeping one instance.
                val genderVm = GenderViewModelFactory()
                val scope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val emptyList = emptyList<KClass<*>>()
                val beanDef = BeanDefinition(scope, GenderViewModel::class, null, genderVm, kind, emptyList)
                // indexPrimaryType maps the key for GenderViewModel, with a null qualifier in the
                // root scope, to this factory. The same call pattern repeats for each definition.
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(beanDef))

                val ageVm = AgeViewModelFactory()
                val ageDef = BeanDefinition(scope, AgeViewModel::class, null, ageVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(ageDef))

                val emailVm = EmailViewModelFactory()
                val emailDef = BeanDefinition(scope, EmailViewModel::class, null, emailVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(emailDef))

                val passwordVm = PasswordViewModelFactory()
                val passwordDef = BeanDefinition(scope, PasswordViewModel::class, null, passwordVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(passwordDef))

                val loginVm = LoginFeatureFactory(0)
                val loginDef = BeanDefinition(scope, LoginViewModel::class, null, loginVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(loginDef))

                val recoveryVm = PasswordRecoveryViewModelFactory()
                val recoveryVmDef = BeanDefinition(scope, PasswordRecoveryViewModel::class, null, recoveryVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(recoveryVmDef))

                val agreementVm = NoArgViewModelFactory()
                val agreementDef = BeanDefinition(scope, AgreementBaseFragment::class, null, agreementVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(agreementDef))

                val socialVm = SocialViewModelFactory()
                val socialDef = BeanDefinition(scope, SocialViewModel::class, null, socialVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(socialDef))

                val recoveryInfoVm = PlaceholderViewModelFactory()
                val recoveryInfoDef = BeanDefinition(scope, RecoveryInfoViewModel::class, null, recoveryInfoVm, kind, emptyList)
                moduleBuilder.indexPrimaryType(FactoryInstanceFactory(recoveryInfoDef))

                // From here on each definition uses Kind.Singleton with SingleInstanceFactory, so
                // Koin keeps the first instance it builds and returns it on later lookups.
                val photoAlbum = PhotoAlbumDispatcher(dependencies, 0)
                val singletonKind = Kind.Singleton
                // Each singleton is added to the module before prepareForCreationAtStart is called. The same
                // factory object is used for both.
                val updaterDef = SingleInstanceFactory(BeanDefinition(scope, ProfileUpdater::class, null, photoAlbum, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                // The flag is read once, after the factory definitions are added. Every singleton
                // below is always added, and is also passed to prepareForCreationAtStart only when the module is
                // flagged createdAtStart.
                val createdAtStart = moduleBuilder._createdAtStart
                // prepareForCreationAtStart queues the factory so Koin builds the instance when
                // the module loads. Without it, the singleton is built on its first lookup. The
                // nine factory definitions above are never queued this way.
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(updaterDef)

                val depProvider = ConfigProviderFactory(dependencies)
                val depProviderDef = SingleInstanceFactory(BeanDefinition(scope, ItemListProvider::class, null, depProvider, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(depProviderDef)

                val appFeature = AppFeatureDispatcher(dependencies, 0)
                val localeDef = SingleInstanceFactory(BeanDefinition(scope, LocaleController::class, null, appFeature, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(localeDef)

                val profileDep = ProfileDependencyProvider(dependencies)
                val loggerDef = SingleInstanceFactory(BeanDefinition(scope, Logger2::class, null, profileDep, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(loggerDef)

                val chatFrag = ChatFragmentDispatcher(dependencies, 0)
                val remoteDef = SingleInstanceFactory(BeanDefinition(scope, RemoteRequests::class, null, chatFrag, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(remoteDef)

                val msgService = MessagingServiceFactory(dependencies, 0)
                val settingsDef = SingleInstanceFactory(BeanDefinition(scope, SettingsStore::class, null, msgService, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(settingsDef)

                val locService = LocationServiceFactory(dependencies, 0)
                val awaitableDef = SingleInstanceFactory(BeanDefinition(scope, AwaitableAction::class, null, locService, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(awaitableDef)

                val notifService = NotificationServiceFactory(dependencies, 0)
                val identifiableDef = SingleInstanceFactory(BeanDefinition(scope, Identifiable::class, null, notifService, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(identifiableDef)

                val ctxFactory = ContextFactory(dependencies)
                val ctxDef = SingleInstanceFactory(BeanDefinition(scope, Context::class, null, ctxFactory, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(ctxDef)

                val config = ConfigFactory(dependencies)
                val configDef = SingleInstanceFactory(BeanDefinition(scope, IntentProvider::class, null, config, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(configDef)

                val analyticsFactory = AnalyticsServiceFactory()
                val analyticsDef = SingleInstanceFactory(BeanDefinition(scope, AgeVerificationUseCase::class, null, analyticsFactory, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(analyticsDef)

                val signUpUse = SignUpUseCaseFactory()
                val signUpDef = SingleInstanceFactory(BeanDefinition(scope, SignUpUseCase::class, null, signUpUse, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(signUpDef)

                val signInUse = SignInUseCaseFactory()
                val signInDef = SingleInstanceFactory(BeanDefinition(scope, SignInUseCase::class, null, signInUse, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(signInDef)

                val recoveryUse = PasswordRecoveryUseCaseFactory()
                val recoveryDef = SingleInstanceFactory(BeanDefinition(scope, PasswordRecoveryUseCase::class, null, recoveryUse, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(recoveryDef)

                val loginByToken = AuthUseCaseRepositoryFactory(0)
                val loginByTokenDef = SingleInstanceFactory(BeanDefinition(scope, LoginByTokenUseCase::class, null, loginByToken, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(loginByTokenDef)

                val regByToken = RegisterByTokenUseCaseFactory()
                val regByTokenDef = SingleInstanceFactory(BeanDefinition(scope, RegisterByTokenUseCase::class, null, regByToken, singletonKind, emptyList))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(regByTokenDef)

                // The BeanDefinition is kept in its own variable because its secondaryTypes list
                // is replaced after registration.
                val managerFactory = AuthManagerFactory()
                val managerBean = BeanDefinition(scope, AuthManagerImpl::class, null, managerFactory, singletonKind, emptyList)
                val managerDef = SingleInstanceFactory(managerBean)
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(managerDef)

                // AuthManagerImpl is also bound under its two secondary types
                val pair = Pair(moduleBuilder, managerDef)
                // The order of this array fixes the order of the extra types and of the mappings
                // saved in the loop.
                val classes = arrayOf<KClass<*>>(AuthSessionSource::class, SuspendTask::class)
                val secondaryTypes = managerBean.secondaryTypes
                // Worked example: secondaryTypes is the empty list passed above, so the capacity
                // is 0 + 2 = 2 and the new list is [AuthSessionSource, SuspendTask]. Any types
                // already present would stay ahead of the two added ones.
                val types = ArrayList<KClass<*>>(secondaryTypes.size + 2)
                types.addAll(secondaryTypes)
                types.addAll(classes)
                // Assigning the new list records the extra types on the definition. The lookups
                // themselves come only from the saveMapping calls in the loop.
                managerBean.secondaryTypes = types
                // The bound 2 equals classes.size. A class added to the array without raising the
                // bound would be listed as a secondary type but get no mapping.
                for (i in 0 until 2) {
                    val kClass = classes[i]
                    // Both keys point at the same managerDef factory. Lookups by AuthSessionSource and
                    // by SuspendTask therefore get the same singleton as a lookup by
                    // AuthManagerImpl.
                    val factory = pair.second
                    val definition = factory.beanDefinition
                    // Each key is built from the bound class plus the definition's own qualifier
                    // and scope qualifier. A lookup by AuthSessionSource under a different qualifier
                    // does not reach this factory.
                    val key = indexKey(kClass, definition.qualifier, definition.scopeQualifier)
                    // saveMapping adds this key next to the primary AuthManagerImpl key that
                    // indexPrimaryType stored. The factory is not registered a second time, and it
                    // is not queued again for creation at start.
                    pair.first.saveMapping(key, factory)
                }

                val socialLayoutVm = SocialAuthUseCaseFactory()
                // rootScope and emptyTypes have the same values as scope and emptyList, so the
                // last three singletons live in the root scope like every definition before them.
                val rootScope = ScopeRegistry.rootScopeQualifier
                val emptyTypes = emptyList<KClass<*>>()
                val socialLayoutDef = SingleInstanceFactory(BeanDefinition(rootScope, SignOutSocialUseCase::class, null, socialLayoutVm, singletonKind, emptyTypes))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(socialLayoutDef)

                val socialManager = SocialAuthManagerFactory()
                val socialManagerDef = SingleInstanceFactory(BeanDefinition(rootScope, AuthRepository::class, null, socialManager, singletonKind, emptyTypes))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(socialManagerDef)

                val socialUse = ProfileWrapperFactory()
                val socialUseCaseDef = SingleInstanceFactory(BeanDefinition(rootScope, SocialAuthUseCase::class, null, socialUse, singletonKind, emptyTypes))
                    .also { moduleBuilder.indexPrimaryType(it) }
                if (createdAtStart) moduleBuilder.prepareForCreationAtStart(socialUseCaseDef)
                // The last singleton is registered and, if flagged, queued before the branch
                // returns. Nothing else follows it in this branch.
                Unit
            }
            2 -> {
                // The click is handled entirely through the fragment's view model; the fragment
                // itself is only read.
                val fragment = b as GenderFragment
                val v = arg as View
                val model = fragment.viewModel
                // The analytics event is logged before the navigation event is sent, so it is
                // recorded even when the send does not go through.
                model.analytics.logEvent("RegStep1_SignUp")
                val action = ActionOnlyNavDirections(R.id.toLoginFragment)
                // trySend returns at once instead of suspending, so the click handler never waits
                // on the channel. Its result is not checked.
                model.events.trySend(GenderEvent.ShowScreen(action))
                Unit
            }
            3 -> {
                val fragment = b as ChatFragment
                val v = arg as View
                val model = fragment.chatViewModel
                // As in branch 2, logging comes first and the effect is sent with a non-suspending
                // trySend.
                model.analytics.logEvent("chat_AddPhoto")
                model.events.trySend(ChatEffect.Cancel)
                Unit
            }
            4 -> {
                val adapter = b as MessageAdapter
                // arg must be a MessageItem.MessageUi; any other MessageItem subtype fails the
                // cast.
                val ui = arg as MessageItem.MessageUi
                // The event goes to the adapter's onEvent callback rather than into a channel, so
                // whatever the callback does runs on the calling thread.
                adapter.onEvent.invoke(ReadEvent.MessageVisible(ui))
                Unit
            }
            5 -> {
                val fragment = b as SearchChatFragment
                val v = arg as View
                // The fragment sends straight into the view model's eventChannel and does not log
                // anything first.
                fragment.viewModel.eventChannel.trySend(SearchEvent.Back)
                Unit
            }
            6 -> {
                val app = b as App
                val scope = arg as ComponentScope<*>
                // A new ChatScreenAdapter is built on every call from the App in b and the
                // ComponentScope in arg, and it is returned to the caller.
                ChatScreenAdapter(app, scope)
            }
            7 -> {
                val viewModel = b as AccountViewModel
                val throwable = arg as Throwable
                // The throwable is logged before the message is built, so it is recorded even if
                // building or sending the message fails.
                ErrorLogger.logError(throwable, "Couldn't delete account")
                val events = viewModel.events
                // toErrorMessage is given R.string.could_not_delete_account along with the
                // throwable. Which text ends up in the event is decided inside toErrorMessage.
                val errorMessage = throwable.toErrorMessage(R.string.could_not_delete_account)
                // ShowError carries the result of toErrorMessage, so what the screen gets depends
                // on the throwable passed in.
                events.trySend(AccountEvent.ShowError(errorMessage))
                Unit
            }
            8 -> {
                val item = b as HotListItem.HotItem
                val v = arg as View
                // The click is handed to the listener stored on the item; the view is not passed
                // on, so the listener cannot tell which view was tapped.
                item.onItemClickListener.invoke()
                Unit
            }
            9 -> {
                val fragment = b as ProfileFragment
                val v = arg as View
                val model = fragment.viewModel
                // The destination comes from the view model's navigation manager instead of a
                // fixed action id, as branch 2 uses.
                val directions = model.profileNavigationManager.toHome()
                // The effect goes through _eventFlow with the same non-suspending trySend as the
                // other click handlers.
                model._eventFlow.trySend(ProfileViewEffect.ShowScreen(directions))
                Unit
            }
            else -> {
                // With no explicit case for 10, any a that is not 0 to 9 must come with an
                // EditUserFragment in b, or the cast throws.
                val fragment = b as EditUserFragment
                val v = arg as View
                val model = fragment.viewModel
                // This branch runs for every a outside 0 to 9. It opens the page for
                // BODY_TYPE.
                model.openPage(UserDataPageType.BODY_TYPE)
                // openPage gets no value from the click or the view; every call from this branch
                // asks for the same page.
                Unit
            }
        }
    }
}
