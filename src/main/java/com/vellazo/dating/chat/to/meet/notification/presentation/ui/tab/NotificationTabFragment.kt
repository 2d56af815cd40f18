/*
 * Shows one notification page whose PageType comes from the fragment's arguments, with a view
 * model built for that page type. Injection in onAttach supplies the factory and the text builder
 * before the view model is first touched. onViewCreated wires the refresh and button listeners and
 * the list. It then collects view model flows: items go to the adapter, effects turn into a toast,
 * navigation or a call to an ancestor, and flags toggle the empty state and the refresh spinner. A
 * result listener on the parent fragment handles the watch dialog.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import app.ui.adapter2.SwitchActionHandler
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWhenStarted
import com.vellazo.dating.chat.to.meet.notification.databinding.FragmentNotificationTabBinding
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.SpacingItemDecoration
import bonus.BonusComponentHolder
import app.dialog.ActionListener
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import profile.list.ProfileAdapter
import notification.listeners.NotificationRefreshListener
import util.extra
import app.util.findNavControllerOrNull

class NotificationTabFragment : LayoutFragment(R.layout.fragment_notification_tab) {

    @Inject
    internal lateinit var viewModelFactory: NotificationTabViewModel.Factory.AssistedFactory

    @Inject
    internal lateinit var imageManager: ProfileTextBuilder

    /**
     * Read from the argument key that newInstance fills, so build the fragment through
     * newInstance.
     */
    internal val pageType: PageType by extra(PAGE_TYPE_EXTRA)
    /**
     * The lambda runs lazily on first access, which comes after onAttach has injected
     * viewModelFactory.
     */
    internal val viewModel: NotificationTabViewModel by viewModels { viewModelFactory.create(pageType) }
    private val viewBinding by viewBinding { FragmentNotificationTabBinding.bind(it.requireView()) }

    override fun onAttach(context: Context) {
        // Fills the @Inject fields; everything below that reads viewModelFactory or imageManager
        // depends on this running first.
        BonusComponentHolder.factory.getComponent().attachNotificationTab(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called on parentFragment, so the listener sits on the parent's fragment manager under
        // this request key; with no parent fragment nothing is registered.
        parentFragment?.setFragmentResultListener(
            "REQUEST_KEY_NOTIFICATION_TAB_WATCH_DIALOG",
            WatchDialogResultListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            srlNotifications.setOnRefreshListener(NotificationRefreshListener(this@NotificationTabFragment))
            bFindMatch.setDebouncedClickListener { SwitchActionHandler(this@NotificationTabFragment, 3).invoke(it) }

            val notificationListAdapter =
                ProfileAdapter(imageManager)

            rvNotifications.apply {
                setHasFixedSize(true)
                adapter = notificationListAdapter
                // Gives 8 dp of spacing, converted to pixels for the screen density.
                addItemDecoration(SpacingItemDecoration(this@NotificationTabFragment.dpToPx(8)))
            }

            viewModel.notificationItems.collectWhenStarted(viewLifecycleOwner) {
                notificationListAdapter.submitList(it)
            }

            viewModel.events
                .onEach {
                    // ShowScreen uses findNavController, which throws if no controller is found,
                    // while ShowFullScreen uses the nullable variant and skips quietly. Dismiss
                    // looks three fragments up and does nothing if that ancestor is missing or not
                    // an ActionListener.
                    when (it) {
                        is NotificationTabEffect.ShowMessage ->
                            this@NotificationTabFragment.showErrorToast(it.errorMessage)

                        is NotificationTabEffect.ShowScreen ->
                            findNavController().navigate(it.navDirections)

                        is NotificationTabEffect.ShowFullScreen ->
                            this@NotificationTabFragment.findNavControllerOrNull()?.navigate(it.navDirections)

                        is NotificationTabEffect.Dismiss ->
                            (parentFragment?.parentFragment?.parentFragment as? ActionListener)?.onAction()
                    }
                }
                .collectIn(viewLifecycleOwner)

            // The empty group and the refresh layout take their visibility from two separate
            // flows, so each one follows its own flag.
            viewModel.isEmptyFlow.collectWhenStarted(viewLifecycleOwner) {
                gEmptyState.isVisible = it
            }
            viewModel.isNotEmptyFlow.collectWhenStarted(viewLifecycleOwner) {
                srlNotifications.isVisible = it
            }
            viewModel.isRefreshingState.collectWhenStarted(viewLifecycleOwner) {
                srlNotifications.isRefreshing = it
            }

            // Loads data without the loading indicator each time the view is created, including
            // when the fragment returns from the back stack.
            viewModel.refresh(withLoading = false)
        }

    companion object {
        private const val PAGE_TYPE_EXTRA = "PAGE_TYPE_EXTRA"

        /** The tab page for pageType (NotificationPagerAdapter); the type travels in the arguments. */
        fun newInstance(pageType: PageType) = NotificationTabFragment().apply {
            // bundleOf throws IllegalArgumentException for types a Bundle can't hold, so PageType
            // must be a type it accepts, such as an enum, Parcelable or Serializable.
            arguments = androidx.core.os.bundleOf(PAGE_TYPE_EXTRA to pageType)
        }
    }
}
