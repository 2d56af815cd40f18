/*
 * Builds a transparent 55dp top app bar. Its title row shows the coin balance, and its navigation
 * slot holds a centered back button. The bar keeps no state of its own. Both clicks go straight to
 * the caller's onCloseClick and onAddCoinsClick callbacks.
 */
package app.coins

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoinsTopBar(
    coins: Int,
    bonus: Int,
    onCloseClick: () -> Unit,
    onAddCoinsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 14.dp).fillMaxSize()
            ) {
                // CoinsBalance receives bonus first, then coins, then the add-coins callback.
                CoinsBalance(bonus, coins, onAddCoinsClick)
            }
        },
        navigationIcon = {
            Box(modifier = modifier.fillMaxHeight()) {
                IconButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.Center)) {
                    NavBackComposables.navBack()
                }
            }
        },
        modifier = modifier.height(55.dp),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}
