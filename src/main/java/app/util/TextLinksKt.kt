package app.util

import android.text.SpannableString
import android.text.Spanned
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

fun SpannableString.linkify(
    source: String,
    clickableText: String,
    onClickListener: () -> Unit,
) {
    // Only the first match is linked; a missing match gives -1 and adds no span.
    val startIndex = source.indexOf(clickableText)
    // Offsets come from source but apply to this text, so both must hold the same text: "Read terms"
    // with "terms" spans 5..10.
    val endIndex = startIndex + clickableText.length

    if (startIndex != -1) {
        setSpan(
            ClickableLinkSpan(onClickListener),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Same first-match rule as linkify; no link is added when linkText is absent.
 */
fun AnnotatedString.Builder.linkText(
    source: String,
    linkText: String,
    url: String,
    color: Color,
    onClick: (url: String) -> Unit,
) {
    val startIndex = source.indexOf(linkText)
    val endIndex = startIndex + linkText.length

    if (startIndex != -1) {
        // Supplying a listener means a tap runs onClick (given url) instead of the default opening of url.
        addLink(
            url = LinkAnnotation.Url(
                url = url,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = color,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = {
                    onClick(url)
                }
            ),
            start = startIndex,
            end = endIndex
        )
    }
}
