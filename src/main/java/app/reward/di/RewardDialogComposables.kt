/*
 * Supplies the fixed content slots that RewardErrorContent passes to its close IconButton and its
 * retry Button. As vals in an object, each lambda is created once and the same instance is handed
 * over on every recomposition.
 */
package app.reward.di

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R
import java.util.Locale

/**
 * Content slots of the reward error dialog: the close icon and the retry button title.
 */
object RewardDialogComposables {

    /**
     * Red close icon; its null contentDescription gives it no accessibility label, and the
     * surrounding IconButton takes the click.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_dialog),
            contentDescription = null,
            tint = Color.Red,
        )
    }

    /**
     * The receiver is RowScope because Button lays its content out in a Row. Locale.ROOT keeps the
     * uppercasing independent of the device locale, and the title may wrap to two lines.
     */
    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.reward_error_retry_button_title).uppercase(Locale.ROOT),
            color = AppColors.current.textBlack,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = AppTheme.typography.button,
            fontFamily = AppTheme.dimens.montserratExtraBold,
        )
    }
}
