/*
 * Drives the first sign-up step, where the user picks a gender or leaves for sign-in or a legal
 * page. A picked gender goes into a state flow that both button flows derive from, and a
 * navigation event to the age step is queued. The sign-in and link actions log an analytics event
 * first. Navigation reaches the view as one-shot events on a buffered channel, read through
 * eventFlow.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.Logger2
import app.browser.UrlLauncher
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Gender
import app.ui.callbacks3.ToAgeDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class GenderViewModel(val isShortDots: Boolean, internal val analytics: Logger2) : BaseViewModel() {

    /**
     * Buffered, so events sent before the view collects are kept; trySend results are never
     * checked, so an event is dropped when the buffer is full.
     */
    internal val events = Channel<GenderEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private val selectedGender = MutableStateFlow<Gender?>(null)

    /**
     * Both flows start false, because the selection starts as null.
     */
    val isFemale = selectedGender.map { it == Gender.FEMALE }
    val isMale = selectedGender.map { it == Gender.MALE }

    val dotType
        = flowOf(if (isShortDots) DotView.DotType.SHORT else DotView.DotType.NORMAL)

    /**
     * The selection is set before sending, so the button flows update even if the event is
     * dropped; isShortDots is passed on as isSocialAuth.
     */
    fun selectGender(gender: Gender) {
        selectedGender.value = gender
        events.trySend(
            GenderEvent.ShowScreen(
                ToAgeDirections(
                    signUpData = SignUpData(gender = gender),
                    isSocialAuth = isShortDots
                )
            )
        )
    }

    fun onWomanClicked() = selectGender(Gender.FEMALE)

    fun onManClicked() = selectGender(Gender.MALE)

    fun onSignInClicked() {
        analytics.logEvent("RegStep1_SignUp")
        events.trySend(GenderEvent.ShowScreen(ActionOnlyNavDirections(R.id.toLoginFragment)))
    }

    fun onTermsClicked(context: Context) {
        analytics.logEvent("RegStep1_Terms")
        UrlLauncher.open(context, "https://datingapp.example/#terms")
    }

    fun onPolicyUrlClicked(context: Context) {
        analytics.logEvent("RegStep1_PrivacyPolicy")
        UrlLauncher.open(context, "https://datingapp.example/#privacy")
    }

    fun onSubscriptionTermsClicked(context: Context) {
        analytics.logEvent("RegStep1_Cookie")
        UrlLauncher.open(context, "https://datingapp.example/#cookies")
    }
}
