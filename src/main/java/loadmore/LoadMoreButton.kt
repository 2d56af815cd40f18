/*
 * Draws a full-width, 40 dp tall button with 8 dp rounded corners. Clicks go straight to onClicked
 * and isEnabled toggles it. The label comes from the shared lambda in LoadMoreButtonContent.
 */
package loadmore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
internal fun LoadMoreButton(
    isEnabled: Boolean,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClicked,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.LocalAppColor.current.buttonContainer,
            contentColor = AppColors.LocalAppColor.current.buttonContent,
        ),
        content = LoadMoreButtonContent.loadMoreButtonLambda,
    )
}
