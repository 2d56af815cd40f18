/*
 * Keeps the load-more label as one stored composable lambda, so each call to LoadMoreButton passes
 * the same instance.
 */
package loadmore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

object LoadMoreButtonContent {

    /**
     * Upper-cases the load_more_profiles string and styles it with the w800_14 typography, the
     * mineShaft color and the montserratExtraBold font from the theme locals.
     */
    val loadMoreButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.load_more_profiles,
            ).uppercase(),
            style = AppTheme.localTypography.current.w800_14,
            color = AppColors.LocalAppColor.current.mineShaft,
            fontFamily = AppTheme.localDimens.current.montserratExtraBold,
        )
    }
}
