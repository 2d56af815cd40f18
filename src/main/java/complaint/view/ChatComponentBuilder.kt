/*
 * Hands each complaint page, as it opens, a view model factory taken from one of four providers
 * that must be filled in beforehand. The two nested providers read the complaint-sending
 * repository and the profile-changes repository from the app component on every get, in the
 * Provider shape a ReportUseCaseFactory takes. onClose and onSubmit do nothing.
 */
package complaint.view

import app.injection.AppComponent
import app.profile.state.ProfileChangesRepository
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import complaint.ReportUseCaseFactory
import component.RequestApi
import dagger.internal.Provider

/**
 * The complaint component (ConfigHolder's C): its inject methods hand each complaint page its
 * view model factory. The host and result pages need nothing injected.
 */
class ChatComponentBuilder : ComplaintView {
    lateinit var repositoryHolder: ReportUseCaseFactory
    /**
     * These providers are lateinit, so any open method called before its provider is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var reportFactory: Provider<ReportViewModel.Factory.ReportViewModelAssistedFactory>
    lateinit var parentFactory: Provider<ParentReasonsViewModel.ParentReasonsFactory.AssistedFactory>
    lateinit var childFactory: Provider<ChildReasonsViewModel.Factory.AssistedFactory>
    lateinit var customFactory: Provider<CustomReasonViewModel.Factory.AssistedFactory>

    override fun onClose() = Unit

    override fun openReport(fragment: ReportFragment) {
        // The provider is asked again on every call and nothing is cached in this class, so
        // reopening a page asks the provider again.
        fragment.viewModelFactory = reportFactory.get()
    }

    override fun openParentReasons(fragment: ParentReasonsFragment) {
        fragment.viewModelFactory = parentFactory.get()
    }

    override fun openChildReasons(fragment: ChildReasonsFragment) {
        fragment.viewModelFactory = childFactory.get()
    }

    override fun openCustomReason(fragment: CustomReasonFragment) {
        fragment.viewModelFactory = customFactory.get()
    }

    override fun onSubmit() = Unit

    /** The complaint-sending repository of the component's dependencies. */
    class RepositoryDependencies(private val component: AppComponent) : Provider<RequestApi> {
        /**
         * This goes through the app component on each get, with no caching here.
         */
        override fun get(): RequestApi = component.getRepository()
    }

    /** The profile-changes repository of the component's dependencies. */
    class ViewDependencies(private val component: AppComponent) : Provider<ProfileChangesRepository> {
        override fun get(): ProfileChangesRepository = component.getPreferences()
    }
}
