/*
 * Shows search profiles in a swipeable pager, with a toolbar, an avatar and a coin widget. User
 * input goes to SearchProfileViewModel as SearchProfileActions, and the view model's events and
 * flows are applied back to the views. Dependencies are injected in onAttach. The view model is
 * built lazily from the injected factory and the position nav argument. Each profiles emission
 * refills the adapter and then asks for a position, which the view model answers with a
 * ScrollToPage event.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.base.state.StateHolderViewModel
import app.chest.ui.ActionInvoker
import app.domain.contracts.ProfileTextBuilder
import app.navigation5.ProfileNavigator
import app.ui.adapter2.SwitchEventHandler
import app.ui.common.setDebouncedClickListener
import app.util.findNavControllerOrNull
import base.LayoutFragment
import chest.model.Listener
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectEvents
import com.vellazo.dating.chat.to.meet.core.observeWhenStarted
import com.vellazo.dating.chat.to.meet.search.databinding.FragmentSearchProfileBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import search.profile.SearchProfileFragmentArgs
import search2.SearchPagerAdapter
import binding.viewBinding

class SearchProfileFragment : LayoutFragment(R.layout.fragment_search_profile), Listener {
    internal val navArgs by navArgs<SearchProfileFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: SearchProfileViewModel.SearchProfileViewModelFactory.SearchProfileViewModelFactoryProvider

    /**
     * Lazy, so it is created on first use, after onAttach has set viewModelFactory; reading it
     * before injection would hit an uninitialised lateinit.
     */
    internal val viewModel: SearchProfileViewModel by viewModels { viewModelFactory.create(navArgs.position) }

    @Inject
    lateinit var profileTextBuilder: ProfileTextBuilder

    private val searchViewModel: StateHolderViewModel by viewModels()

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    override fun onAttach(context: Context) {
        // Dependencies are injected through the component held by the view model
        searchViewModel.stateHolder.injectSearchProfile(this)
        super.onAttach(context)
    }

    /**
     * Held in a field so the same instance that is registered in onViewCreated can be unregistered
     * in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.handleEvent(SearchProfileActions.PageSelected(position))
        }
    }

    private val binding by viewBinding(FragmentSearchProfileBinding::bind)
    override fun onDestroyView() {
        // The fragment can outlive its view, so the callback and the adapter, which holds this
        // fragment, are detached from the old pager here.
        binding.vpProfiles.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpProfiles.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.handleEvent(SearchProfileActions.MenuItemClicked(it.itemId))
            true
        }

        binding.ivAvatar.setDebouncedClickListener { SwitchEventHandler(this, 8).invoke(it) }

        binding.mvMoney.onAddCoinClickListener = { ActionInvoker(this, 6).invoke() }
        val adapter = SearchPagerAdapter(this, profileNavigator)
        binding.vpProfiles.adapter = adapter
        binding.vpProfiles.registerOnPageChangeCallback(pageChangeCallback)

        viewModel.eventFlow.onEach { event ->
            when (event) {
                is SearchProfileAction.NavigateWithOptions -> {
                    // findNavController throws when no NavController is found, while the
                    // NavigateWithDirections branch uses the OrNull form and skips navigation
                    // instead.
                    findNavController().navigate(event.directions)
                }

                is SearchProfileAction.NavigateWithDirections -> {
                    findNavControllerOrNull()?.navigate(event.directions)
                }

                is SearchProfileAction.ScrollToPage -> {
                    binding.vpProfiles.setCurrentItem(event.position, event.animated)
                }
            }
        }.collectEvents(viewLifecycleOwner)


        viewModel.profileNameFlow.observeWhenStarted(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop().into(binding.ivAvatar)
        }

        viewModel.settingState.observeWhenStarted(viewLifecycleOwner) {
            binding.mvMoney.balance = it
        }
        viewModel.coinsFlow.observeWhenStarted(viewLifecycleOwner) {
            binding.mvMoney.progress = it
        }

        // The whole list is replaced and every page is rebound. RequestPosition is sent only after
        // the adapter holds the items, so the ScrollToPage it leads to lands on an existing page.
        viewModel.profiles.observeWhenStarted(viewLifecycleOwner) {
            adapter.profiles.clear()
            adapter.profiles.addAll(it)
            adapter.notifyDataSetChanged()

            viewModel.handleEvent(SearchProfileActions.RequestPosition)
        }
    }

    /**
     * Listener callbacks only request next or previous. The view model picks the target page and
     * replies with ScrollToPage.
     */
    override fun onPrimaryAction() {
        viewModel.handleEvent(SearchProfileActions.ScrollNext)
    }

    override fun onSecondaryAction() {
        viewModel.handleEvent(SearchProfileActions.ScrollPrevious)
    }
}
