/*
 * Turns a text view into a policy line with three clickable phrases. It formats the policy string
 * with the app name, then marks the terms, privacy policy and cookie phrases in that text, each
 * tied to its own callback. Finally it sets the result as the view's text.
 */
package ui.callbacks

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

import app.util.linkify

import com.vellazo.dating.chat.to.meet.R

object ClickableTextHelper {
    fun TextView.applyLinks(
        onTermsClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        onCookieClicked: () -> Unit,
    ) {
        // The app name is the format argument inserted into the policy string.
        val appName = context.getString(R.string.app_name)
        val policyText = context.getString(com.vellazo.dating.chat.to.meet.R.string.policy, appName)
        val spannableString = SpannableString(policyText)
        val terms = context.getString(com.vellazo.dating.chat.to.meet.R.string.terms)
        // Each linkify call receives the full formatted text along with the one phrase it should
        // attach a callback to.
        spannableString.linkify(policyText, terms) {
            onTermsClicked()
        }
        val privacyPolicy = context.getString(com.vellazo.dating.chat.to.meet.R.string.privacy_policy)
        spannableString.linkify(policyText, privacyPolicy) {
            onPrivacyPolicyClicked()
        }
        val cookies = context.getString(com.vellazo.dating.chat.to.meet.R.string.cookies)
        spannableString.linkify(policyText, cookies) {
            onCookieClicked()
        }
        text = spannableString
        // LinkMovementMethod lets the text view deliver taps to clickable spans in its text.
        movementMethod = LinkMovementMethod()
    }
}
