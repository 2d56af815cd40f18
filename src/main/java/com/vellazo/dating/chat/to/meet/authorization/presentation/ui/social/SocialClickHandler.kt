/*
 * Bundles several unrelated UI and view-model callbacks into one function object. The integer
 * kind, fixed at construction, picks a branch, and that branch casts target (and the call
 * argument, where it uses one) to the type it expects before calling into it. Branches 0 to 5
 * drive a fragment or view model and return Unit, except branch 1, which returns the chat
 * fragment's result. Any other kind formats a map entry as text, so one instance always runs the
 * same branch.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.view.View
import app.logging.ErrorLogger
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.ReportScreenEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment

/** Shared callback: [kind] selects the handler, [target] is the object it works on. */
class SocialClickHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The as casts throw ClassCastException when target or arg has another type, so
                // kind must match the object passed at construction.
                val fragment = target as SocialFragment
                fragment.viewModel.onFacebookClicked()
                return Unit
            }
            // This is the only branch that returns something other than Unit, and arg must be the
            // clicked View.
            1 -> return ChatFragment.onViewClicked(target as ChatFragment, arg as View)
            2 -> {
                val model = target as CustomReasonViewModel
                val throwable = arg as Throwable
                // The error is logged before the event is sent. trySend does not suspend and its
                // result is ignored, so the event is dropped if the channel cannot take it.
                ErrorLogger.error(throwable, "Couldn't report")
                model.events.trySend(
                    ReportScreenEvent.ShowError(throwable.toErrorMessage(R.string.could_not_report))
                )
                return Unit
            }
            3 -> {
                val fragment = target as ProfileFragment
                val model = fragment.viewModel
                // eventNameForSource picks one of the three names, and the event is logged before
                // the full-screen view opens.
                model.analytics.logEvent(
                    model.eventNameForSource(
                        "search_UserProfile_FullScreen",
                        "brivofen_UserProfile_FullScreen",
                        "userprofile_FullScreen"
                    )
                )
                model.openFullScreen(1)
                return Unit
            }
            4 -> {
                val fragment = target as EditUserFragment
                val model = fragment.viewModel
                model.openDataPage(UserDataPageType.ABOUT_ME)
                return Unit
            }
            5 -> {
                val fragment = target as UserFragment
                val model = fragment.viewModel
                model.analytics.logEvent("profile_DailyReward")
                val rewards = model.dailyRewardManager
                // Availability is read once. For example, when it is true, the effect navigates to
                // the daily reward screen built from getCurrentReward(); otherwise it navigates to
                // the info screen.
                val available = rewards.getState().isAvailable
                val navigator = model.navigator
                val effects = model.effects
                if (available) {
                    effects.trySend(UserEffect.Navigate(navigator.toDailyReward(rewards.getCurrentReward())))
                } else {
                    effects.trySend(UserEffect.Navigate(navigator.toDailyRewardInfo()))
                }
                return Unit
            }
            else -> {
                // Formats a map entry, printing self-references as "(this Map)".
                val map = target as AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                // Key and value are compared with the map by identity, and a null key or value
                // prints as "null" through Any?.toString(). For a map holding itself under key
                // "a", the result is "a=(this Map)".
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
        }
    }
}
