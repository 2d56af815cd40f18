/*
 * Draws a single row showing coin progress and balance: a progress bar with a money icon over its
 * right end takes the leftover width, then the coin count as text, then a red add button that
 * calls onAddCoinsClick. The bar's fill is progress divided by size, so with the default size of
 * 100 a progress of 40 fills 0.4 of the track. Colours, type style and font are read from the
 * app's theme composition locals, so the row follows whatever those locals provide.
 */
package app.coins

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import app.theme.LocalAppColor
import app.theme.LocalAppFonts
import app.theme.LocalAppTypography

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun CoinsBalance(
  progress: Int,
  coins: Int,
  onAddCoinsClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: Int = 100
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1F) lets the bar's Box take all the width that the text and the button leave over.
    Box(
        modifier = Modifier.weight(1F)
    ) {
      // A gapSize of 0 and an empty stop indicator draw one continuous track with no gap and no
      // end dot, while the 22dp end padding keeps the bar short of the area where the icon sits.
      LinearProgressIndicator(
          progress = { progress / size.toFloat() },
          modifier = Modifier
              .padding(end = 22.dp)
              .fillMaxWidth()
              .height(10.dp)
              .align(Alignment.Center)
              .background(
                  LocalAppColor.current.white,
                  RectangleShape
              ),
          color = LocalAppColor.current.sunglow,
          trackColor = Color.White,
          strokeCap = StrokeCap.Round,
          gapSize = 0.dp,
          drawStopIndicator = {},
      )

      Image(
          painter = painterResource(R.drawable.ic_money),
          contentDescription =  null,
          modifier = Modifier.align(Alignment.CenterEnd)
      )

    }

    Text(
        text = coins.toString(),
        modifier = Modifier.padding(start = 8.dp),
        style = LocalAppTypography.current.w400_18,
        color = LocalAppColor.current.mineShaft,
        fontFamily = LocalAppFonts.current.main
    )

    IconButton(
        onClick = onAddCoinsClick
    ) {
      Icon(
          imageVector = Icons.Filled.AddCircle,
          tint = Color.Red,
          contentDescription = "Add Coins"
      )
    }
  }
}
