/*
 * Builds four component builders by hand from their parent components, storing each builder's
 * providers in the order their dependencies need and returning the builder as the component type.
 * DependencyInitializer is a function object whose kind picks which of these runs on its untyped
 * argument. The complaint path wraps its chained providers in DoubleCheck, so each is created once
 * per builder and then shared. The chat and confirm-email paths wrap ready-made view-model
 * factories in InstanceFactory, so the same factory object is always handed out. Each call starts
 * from a new builder object.
 */
package app.di.factories

import complaint.ReportUseCaseFactory as ChatRepositoryHolder
import app.config.component.ConfigComponent as DatingElementsComponentBuilder
import app.config.component.ScreenFactoryHolder
import app.config.component.ScreenState
import app.di4.ComplaintComponentBuilder
import app.di4.ComponentHolder
import app.di4.CoreComponent
import app.di.profile.ProfileServiceProvider
import app.injection.AppComponent
import app.injection.ConfigHolder
import app.profile.state.ReportKeys
import complaint.view.ComplaintView as ChatComponent
import complaint.view.ChatComponentBuilder
import confirmemail.ConfirmEmailComponent
import confirmemail.ConfirmEmailFactory
import app.confirmemail.di.ConfirmEmailComponentBuilder
import app.confirmemail.di.ConfirmEmailComponent as ConfirmEmailViewComponent
import velmezo.ConfirmEmailViewBinder
import emailconfirmation.ConfirmEmailPresenterFactory
import reaction.repository.ComplaintPresenterFactory
import presenter.ComplaintPresenterProvider
import logging.ErrorLogger
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportUseCaseProvider
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModelFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsDependencies as ParentReasonsFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsAssistedFactoryImpl as ParentReasonsViewModelProvider
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsDependencies as ChildReasonsFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsAssistedFactoryImpl as ChildReasonsViewModelProvider
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonDependencies as CustomReasonRepositoryProvider
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonAssistedFactoryImpl as CustomReasonViewModelProvider
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailProviders
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModelFactory

/**
 * Builds the complaint builder. The two dependency adapters are stored as they are. Storage then
 * feeds a chain of DoubleCheck providers, each built from the one before it, so their order must
 * stay fixed.
 */
fun createComplaintComponent(dep: CoreComponent): ComplaintComponentBuilder {
    val holder = ComponentHolder.componentFactory
    val builder = ComplaintComponentBuilder()
    val reactionDependencies = ComplaintComponentBuilder.ReactionDependencies(dep)
    builder.reactionDependencies = reactionDependencies

    val profileDependencies = ComplaintComponentBuilder.ProfileDependencies(dep)
    builder.profileDependencies = profileDependencies

    val storage = ComplaintComponentBuilder.ComplaintStorageProvider(dep)
    // DoubleCheck memoizes, so the presenter factory and everything built on it are created once
    // per builder and then reused.
    val pFactory    = DoubleCheck.provider(ComplaintPresenterFactory(storage))
    val miscService     = DoubleCheck.provider(MiscServiceProvider(pFactory, 2))
    val profileService = DoubleCheck.provider(ProfileServiceProvider(miscService, 2))
    builder.profileService = profileService

    // The presenter provider takes the same reaction and profile adapters stored on the builder
    // plus the memoized profile service, so it sees the instances the builder exposes.
    val complaintPresenterProvider = DoubleCheck.provider(
        ComplaintPresenterProvider(reactionDependencies, profileDependencies, profileService)
    )
    builder.presenter = complaintPresenterProvider

    return builder
}

/**
 * Builds the chat builder: one repository holder is created and stored, and every view-model
 * factory below is made from it.
 */
fun createChatComponent(component: AppComponent): ChatComponent {
    val holder = ConfigHolder.factory

    val builder = ChatComponentBuilder()
    val repoDeps = ChatComponentBuilder.RepositoryDependencies(component)
    val viewDeps = ChatComponentBuilder.ViewDependencies(component)
    val holderRepo = ChatRepositoryHolder(repoDeps, viewDeps, 0)
    builder.repositoryHolder = holderRepo

    val reportUseCaseProvider = ReportUseCaseProvider(holderRepo)
    val factory = ReportViewModelFactory(reportUseCaseProvider)
    // InstanceFactory hands back this one factory object on every get.
    builder.reportFactory = InstanceFactory.create(factory)

    // Reads back the holder stored on the builder, so that assignment must come before these three
    // factories.
    val parentsReason = ParentReasonsFactory(builder.repositoryHolder)
    builder.parentFactory = InstanceFactory.create(ParentReasonsViewModelProvider(parentsReason))

    val childReason = ChildReasonsFactory(builder.repositoryHolder)
    builder.childFactory = InstanceFactory.create(ChildReasonsViewModelProvider(childReason))

    val customReason = CustomReasonRepositoryProvider(builder.repositoryHolder)
    builder.customFactory = InstanceFactory.create(CustomReasonViewModelProvider(customReason))

    return builder
}

/**
 * Builds the confirm-email builder from providers drawn from the given component. The presenter
 * factory combines router, scope and state. The view-model factory bundles the settings store,
 * that presenter and the toast channel.
 */
fun createConfirmEmailComponent(component: ConfirmEmailComponent): ConfirmEmailViewComponent {
    val holder = ConfirmEmailFactory.factory

    val builder = ConfirmEmailComponentBuilder()
    val holderRepo = ConfirmEmailComponentBuilder.SettingsStoreProvider(component)
    builder.repositoryHolder = holderRepo

    val router = ConfirmEmailComponentBuilder.ConfirmEmailRouterProvider(component)
    val scope = ConfirmEmailComponentBuilder.ConfirmEmailScopeProvider(component)
    val state = ConfirmEmailComponentBuilder.ConfirmEmailStateProvider(component)
    val presenter = ConfirmEmailPresenterFactory(router, scope, state)

    val preferences = ConfirmEmailComponentBuilder.ToastChannelProvider(component)
    val viewModel = ConfirmEmailViewModelFactory(
        ConfirmEmailProviders(holderRepo, presenter, preferences),
    )
    builder.viewModelFactory = InstanceFactory.create(viewModel)

    // The binder reuses the stored settings store provider, so it must be created after that
    // assignment.
    val binder = ConfirmEmailViewBinder(builder.repositoryHolder, 0)
    builder.binder = binder

    return builder
}

fun createDatingElementsComponent(datingElements: ScreenState): DatingElementsComponentBuilder {
    val factory = ScreenFactoryHolder.factory
    val builder = DatingElementsComponentBuilder()
    // Wraps the shared ReportKeys.ProfileStateKey.instance in DoubleCheck, so the config provider
    // memoizes it.
    builder.configProvider = DoubleCheck.provider(ReportKeys.ProfileStateKey.instance)
    return builder
}

/**
 * Passes the throwable to ErrorLogger under a fixed message and does not rethrow, so callers carry
 * on.
 */
fun logTypingError(t: Throwable) {
    ErrorLogger.log(t, "Could not start typing")
}

/**
 * The holders' switch lambda over the builders above: kind 1 builds the chat (complaint)
 * component, 3 the dating elements, 4 the complaint component, any other kind the confirm-email
 * view component. The argument must be the dependencies that kind takes.
 */
class DependencyInitializer(val kind: Int) : (Any?) -> Any? {
    /**
     * A null or wrongly typed argument throws at the cast before any builder is made.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> createChatComponent(p1 as AppComponent)
        3 -> createDatingElementsComponent(p1 as ScreenState)
        4 -> createComplaintComponent(p1 as CoreComponent)
        else -> createConfirmEmailComponent(p1 as ConfirmEmailComponent)
    }
}
