/*
 * Shows a full-screen error state: an error image, a "something went wrong" message from resources
 * and a full-width Try Again button that calls onRetryClick. Everything is stacked and centred in
 * a Column that fills the space it is given, and the colours and type come from the app's theme
 * locals.
 */
package app.coins

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import app.theme.LocalAppColor
import app.theme.LocalAppTypography

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun ErrorView(
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The empty clickable gives the Column a click handler that does nothing, so taps on its blank
  // area are consumed here rather than reaching content drawn beneath it.
  Column(
    modifier = modifier
        .fillMaxSize()
        .clickable { },
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
        painter = painterResource(R.drawable.ic_error_state),
        contentDescription = ""
    )

    Text(
        text = stringResource(R.string.something_went_wrong),
        modifier = Modifier.padding(top = 16.dp),
        style = LocalAppTypography.current.w700_25,
        color = LocalAppColor.current.mineShaft
    )

    Button(
        onClick = onRetryClick,
        modifier =
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(60.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            LocalAppColor.current.sunglow,
            LocalAppColor.current.sunglowAlpha30
        )
    ) {
      Text(
          text = "Try Again"
      )
    }
  }
}
