/*
 * Builds the chat screen's view binding by hand from a fragment view that is already inflated. It
 * looks up each child by id, and every lookup is required, so a layout lacking any listed id fails
 * with a NullPointerException that names the id. The views it finds are then handed to
 * FragmentChatBinding's constructor. Because it reads the fragment's view, it can run only while
 * that view exists.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton
import com.vellazo.dating.chat.to.meet.uikit.widget.ChestView
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

/**
 * Builds a FragmentChatBinding from the fragment's root view. Being a function type, it can be passed
 * anywhere a (Fragment) -> FragmentChatBinding is expected.
 */
class ChatViewBinder : (Fragment) -> FragmentChatBinding {

    /**
     * Nothing is cached. Every call repeats all the lookups and returns a new binding, so a
     * binding from an earlier view must not be kept after that view is recreated.
     */
    override fun invoke(fragment: Fragment): FragmentChatBinding {
        // requireView throws IllegalStateException when the fragment has no view, that is, before
        // onCreateView returns or after the view is destroyed.
        val view = fragment.requireView()

        // Finds a required child view; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Lookups run in this order, so when several views are missing only the first one is
        // reported.
        val appBarLayout = requireChild<AppBarLayout>(R.id.appBarLayout)
        // The barrier, collapsing toolbar, toolbar content row and empty-state texts are looked up
        // only to require their presence. None of them is passed to the binding.
        requireChild<Barrier>(R.id.b_buttons)
        val sayHelloButton = requireChild<MaterialButton>(R.id.b_say_hello)
        val showMoreButton = requireChild<MaterialButton>(R.id.b_show_more)
        val containerView = requireChild<ConstraintLayout>(R.id.cl_content)
        requireChild<CollapsingToolbarLayout>(R.id.ctl_collapsing)
        val counterView = requireChild<ChestView>(R.id.ctv_timer)
        val inputField = requireChild<AppCompatEditText>(R.id.ed_message)
        val errorView = requireChild<ErrorView>(R.id.ev_error)
        val floatingActionButton = requireChild<FabBadgeButton>(R.id.fab_scroll_to_bottom)
        val frameLayout = requireChild<ShimmerFrameLayout>(R.id.fl_shimmer)
        val groupView = requireChild<Group>(R.id.g_empty)
        val imageCloseButton = requireChild<ImageButton>(R.id.ib_empty_close)
        val imageGift = requireChild<ImageButton>(R.id.ib_gift)
        val imageButton = requireChild<ImageButton>(R.id.ib_image)
        val sendButton = requireChild<ImageButton>(R.id.ib_send)
        val iconView = requireChild<ImageView>(R.id.iv_avatar)
        requireChild<LinearLayout>(R.id.ll_toolbar_content)
        val moneyView = requireChild<MoneyView>(R.id.mv_money)
        val listView = requireChild<RecyclerView>(R.id.rv_messages)
        val profileList = requireChild<RecyclerView>(R.id.rv_profile)
        val shimmerContainer = requireChild<FrameLayout>(R.id.shimmer_container)
        val collapsingToolbar = requireChild<MaterialToolbar>(R.id.t_collapsing)
        val toolbar = requireChild<MaterialToolbar>(R.id.toolbar)
        requireChild<TextView>(R.id.tv_empty_description)
        requireChild<TextView>(R.id.tv_empty_title)
        val userNameView = requireChild<TextView>(R.id.tv_user_name)
        // These two are requested as plain View, so any view type under these ids is accepted.
        val emptyContainerView = requireChild<View>(R.id.v_empty_container)
        val dividerView = requireChild<View>(R.id.v_footer_divider)
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
        // all child lookups have passed.
        val rootView = view as ConstraintLayout
        // The arguments are positional. Their order must match FragmentChatBinding's constructor, or
        // same-typed views get swapped silently.
        return FragmentChatBinding(
            rootView,
            appBarLayout,
            sayHelloButton,
            showMoreButton,
            containerView,
            counterView,
            inputField,
            errorView,
            floatingActionButton,
            frameLayout,
            groupView,
            imageCloseButton,
            imageGift,
            imageButton,
            sendButton,
            iconView,
            moneyView,
            listView,
            profileList,
            shimmerContainer,
            collapsingToolbar,
            toolbar,
            userNameView,
            emptyContainerView,
            dividerView,
        )
    }
}
