/*
 * Chooses between two chest screens from the timer state of a ChestStateUi. A waiting timer goes
 * to ChestScreenContent with the coins, the progress and the remaining millis; an available one
 * goes to the opened layout defined below. Both forward every tap to the caller as a ChestUiEvent,
 * so this code keeps no state of its own and redraws whenever a new state is passed in.
 */
package chestscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chest.ui.ChestScreenContent
import app.chest.ui.ChestStateUi
import app.chest.ui.ChestUiEvent
import app.chest.ui.ChestDialogLambdas
import app.theme.AppColors
import app.theme.AppTheme
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.R

/**
 * The chest screen for the current state: the countdown while the chest is waiting, the opened
 * chest (its coins and the x2 offer) once it is available.
 */
@Composable
fun showChestState(
    state: ChestStateUi,
    onClickAction: (ChestUiEvent) -> Unit,
) {
    // Binding the subject to timer lets the Waiting branch read timeMillis through a smart cast.
    when (val timer = state.chestTimer) {
        is ChestTimerState.Waiting -> ChestScreenContent(state.coins, state.progress, timer.timeMillis, onClickAction)
        is ChestTimerState.Available -> ChestOpenedContent(state, onClickAction)
    }
}

@Composable
private fun ChestOpenedContent(
    state: ChestStateUi,
    onClickAction: (ChestUiEvent) -> Unit,
) {
    val appColor = AppColors.LocalAppColor.current
    Column(
        modifier = Modifier.fillMaxSize().background(appColor.white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Alignment.End overrides the column's centring for this button only, which pins the close
        // icon to the right edge.
        IconButton(
            modifier = Modifier.align(Alignment.End).padding(end = 4.dp),
            onClick = { onClickAction(ChestUiEvent.ChestCloseEvent) },
            content = ChestDialogLambdas.closeIconLambda,
        )
        // uppercase() follows locale-invariant rules, so the title's casing does not depend on the
        // device language.
        Text(
            text = stringResource(R.string.gift).uppercase(),
            style = AppTheme.localTypography.current.title,
            color = appColor.textBlack,
            textAlign = TextAlign.Center,
        )
        // Shows the reward with a plus sign; for example, a reward of 50 reads "+50".
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = "+${state.reward}",
            style = AppTheme.localTypography.current.w700_20,
            color = appColor.textBlack,
        )
        // While isGet2xButtonEnabled is false the button ignores taps, so no ChestGet2xEvent is
        // sent.
        Button(
            modifier = Modifier.padding(top = 30.dp),
            enabled = state.isGet2xButtonEnabled,
            onClick = { onClickAction(ChestUiEvent.ChestGet2xEvent) },
            content = ChestDialogLambdas.getButtonLambda,
        )
    }
}
