/*
 * Draws one clickable star of the rating row, filled or empty depending on the rating currently
 * held in state.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.rate.di.RateStateUi
import app.rate.di.RatingClickLambda
import com.vellazo.dating.chat.to.meet.R

class RateItemContent(
    private val state: RateStateUi,
    private val onEvent: (RateEvent) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Keyed on index, so each star keeps the same click lambda across recompositions until its
        // index changes.
        val onClick: () -> Unit = remember(index) { RatingClickLambda(index, onEvent) }
        val rating = state.rating
        // A star is filled only when a rating exists and its index is at most that rating: with
        // rating 3, indices up to 3 are filled and higher ones stay empty. With a null rating,
        // every star is empty.
        Image(
            painter = painterResource(
                if (rating != null && index <= rating) R.drawable.ic_medium_star_filled
                else R.drawable.ic_medium_star_empty
            ),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clickable(onClick = onClick)
        )
    }
}
