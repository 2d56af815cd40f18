/*
 * Draws the recovery info card: a white rounded column holding an illustration with a close button
 * in its top-right corner, a centered title, and a description whose styled substring is
 * extra-bold. The close button sends ContentEvent.Close through dispatchEvent, the same event that
 * RecoveryInfoViewModel.dispatchEvent maps to DialogEvent.Dismiss. The description is built once
 * from string resources and kept in remembered state, so later recompositions reuse it.
 */
package ui.recoveryinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import app.theme.LocalAppColor
import app.theme.localTypography

internal object RecoveryInfoContentHolder {
    @Composable
    fun Content(dispatchEvent: (ContentEvent) -> Unit) {
        // remember has no keys, so this wrapper captures the dispatchEvent of the first
        // composition, and a callback passed in later is not picked up. The click lambda below
        // therefore also stays the same instance.
        val onEvent = remember { { event: ContentEvent -> dispatchEvent(event) } }
        val context = LocalContext.current
        // This runs only while the composable first enters composition; context and both strings
        // are read only on that pass.
        val description = remember {
            val fullText = context.getString(R.string.recovery_info_description)
            val boldText = context.getString(R.string.recovery_info_description_styled)

            val annotatedString = with(AnnotatedString.Builder(fullText)) {
                // indexOf finds the first match. For example, full text "Use your email" with bold
                // text "email" gives start 9 and end 14, styling just that word. A missing bold
                // text gives -1, and no span is added. An empty one matches at 0 and yields a
                // zero-length span.
                val styleStart = fullText.indexOf(boldText)
                val styleEnd = styleStart + boldText.length
                if (styleStart != -1) addStyle(
                    SpanStyle(fontWeight = FontWeight.ExtraBold),
                    styleStart,
                    styleEnd
                )
                // The builder starts from fullText, so the result keeps the same text with at most
                // one span.
                toAnnotatedString()
            }

            mutableStateOf(annotatedString)
        }
        // Colors and typography come from composition locals, so the card follows whatever theme
        // an enclosing provider sets.
        val colors = LocalAppColor.current
        val typography = localTypography.current
        // The background is applied before the bottom padding, so the 20dp gap falls inside the
        // white rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colors.white,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box stacks its children, so the close button, declared after the image, is drawn
            // over it in the top-right corner.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The 35dp top padding moves the centered illustration down from the card's top
                // edge, while the close button stays at the very top.
                Image(
                    painter = painterResource(R.drawable.ic_recovery_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 35.dp)
                        .align(Alignment.TopCenter)
                )
                IconButton(
                    onClick = remember { { onEvent(ContentEvent.Close) } },
                    modifier = Modifier.align(Alignment.TopEnd),
                    content = CloseIconHolder.closeIconLambda
                )
            }
            Text(
                text = stringResource(R.string.recovery_info_title),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 25.dp),
                color = colors.mineShaft,
                textAlign = TextAlign.Center,
                style = typography.w700_18
            )
            // Shows the remembered AnnotatedString, so the extra-bold span survives recomposition;
            // the title above instead re-reads stringResource each time.
            Text(
                text = description.value,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                color = colors.mineShaft,
                textAlign = TextAlign.Center,
                style = typography.w400_16
            )
        }
    }
}
