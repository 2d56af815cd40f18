package com.vellazo.dating.chat.to.meet.presentation.ui.root

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.navigation3.TabStateController
import app.navigation4.appComponent
import app.root.RootNavigationListener
import app.ui.binding2.BottomNavBinding
import androidx.fragment.app.Fragment
import chat.navigation.TabType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import javax.inject.Inject
import viewmodel.factory.ViewModelFactory

/**
 * The main shell under MainActivity: the nested nav host nav_host_root (graph nav_root) with the five tabs
 * and the bottom bar, whose items are the tab destinations; badges on the interactive and chats tabs.
 */
class RootFragment : Fragment(R.layout.fragment_root) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RootViewModel>

    @Inject
    lateinit var tabStateController: TabStateController

    private val viewModel: RootViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        context.appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = (childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment).navController as NavHostController
        val bottomNavigation = BottomNavBinding.bind(view.findViewById<View>(R.id.bottom_navigation)!!).navigationView
        bottomNavigation.inflateMenu(R.menu.menu_root_bottom_navigation)
        NavigationUI.setupWithNavController(bottomNavigation, navController)
        // A tab the user selects counts for the tabs interstitial once (a listener on the nav controller, which
        // outlives this view, was added again with each new view and counted every tab several times).
        val navigationListener = RootNavigationListener(this, navController)
        bottomNavigation.setOnItemSelectedListener { item ->
            navigationListener.onNavigationItemSelected(item).also { if (it) viewModel.onTabSelected() }
        }
        viewModel.interactiveBadgeCount.collectIn(viewLifecycleOwner) { count ->
            bottomNavigation.showBadge(R.id.interactiveFragment, count)
        }
        viewModel.unreadMessageCount.collectIn(viewLifecycleOwner) { count ->
            bottomNavigation.showBadge(R.id.chatsFragment, count)
        }
        tabStateController.getTabState().collectIn(viewLifecycleOwner) { tab ->
            val itemId = tab.value.tabType.menuItemId()
            if (bottomNavigation.selectedItemId != itemId) bottomNavigation.selectedItemId = itemId
        }
    }

    private fun BottomNavigationView.showBadge(itemId: Int, count: Int) {
        if (count > 0) getOrCreateBadge(itemId).number = count else removeBadge(itemId)
    }

    private fun TabType.menuItemId(): Int = when (this) {
        TabType.TabKindA -> R.id.hotFragment
        TabType.TabKindB -> R.id.chatsFragment
        TabType.TabKindC -> R.id.searchFragment
        TabType.TabKindD -> R.id.interactiveFragment
        TabType.TabKindE -> R.id.userFragment
    }
}
