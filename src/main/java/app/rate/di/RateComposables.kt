/*
 * Supplies a shared composable that draws the close drawable as an image with no accessibility
 * description.
 */
package app.rate.di

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

object RateComposables {
    val closeIcon: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_close), contentDescription = null) }
}
