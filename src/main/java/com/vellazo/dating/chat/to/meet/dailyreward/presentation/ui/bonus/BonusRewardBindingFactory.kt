/*
 * Builds a FragmentBonusRewardBinding from a fragment's already-inflated view, and can be passed
 * wherever a function from Fragment to that binding is expected, as BonusRewardFragment does for
 * its view binding. It takes the fragment's root view, resolves each required child by ID, throws
 * a NullPointerException naming the resource when one is absent, and then casts the root and the
 * children it keeps to their widget types. It holds no state, so one instance can be invoked again
 * for each new view.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.dailyreward.databinding.FragmentBonusRewardBinding

class BonusRewardBindingFactory : (Fragment) -> FragmentBonusRewardBinding {

    // Looks up every view of the layout and fails on the first one that is missing.
    override fun invoke(fragment: Fragment): FragmentBonusRewardBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this may run
        // only between onCreateView and onDestroyView.
        val view = fragment.requireView()
        // getResourceName gives the fully qualified name of the ID, so the exception says exactly
        // which view the layout lacks.
        val bGetReward = ViewBindings.findChildViewById<View>(view, R.id.b_get_reward)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.b_get_reward)
            )
        val gEnd = ViewBindings.findChildViewById<View>(view, R.id.g_end)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.g_end)
            )
        val gStart = ViewBindings.findChildViewById<View>(view, R.id.g_start)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.g_start)
            )
        val ivLogo = ViewBindings.findChildViewById<View>(view, R.id.iv_logo)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.iv_logo)
            )
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.toolbar)
            )
        val tvMoreCoins = ViewBindings.findChildViewById<View>(view, R.id.tv_more_coins)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_more_coins)
            )
        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_title)
            )
        val tvWatchNow = ViewBindings.findChildViewById<View>(view, R.id.tv_watch_now)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_watch_now)
            )
        // Casting the root throws ClassCastException if the layout's top element is not a
        // ConstraintLayout, and the widget casts below fail the same way.
        val root = view as ConstraintLayout
        // Only the root, button, toolbar and watch-now text go into the binding; the other lookups
        // serve just to require that those views exist.
        return FragmentBonusRewardBinding(
            root,
            bGetReward as MaterialButton,
            toolbar as MaterialToolbar,
            tvWatchNow as TextView
        )
    }

}
