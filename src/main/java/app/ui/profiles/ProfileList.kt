/*
 * Composable section that draws a header made of an icon and a text, followed by one horizontal
 * row with a ProfileCard for every profile. The row does not scroll, and each card gets an equal
 * share of its width through weight. Each click handler is wrapped in a per-profile action object
 * and remembered, so a card keeps the same callback instance across recompositions.
 */
package app.ui.profiles

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import kotlinx.collections.immutable.ImmutableList
import profile.model2.ProfileUi
import profile.ui.ProfileCard
import app.theme.AppColors
import app.theme.AppTheme

/**
 * The selectable flag does nothing in this layout except pass through to ProfileCard as
 * useSampleAvatar.
 */
@Composable
fun ProfileListContent(
    profiles: ImmutableList<ProfileUi>,
    onChatClicked: (publicId: String) -> Unit,
    onLikeClicked: (profile: ProfileUi) -> Unit,
    onItemClicked: (publicId: String) -> Unit,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
) {
    // The background is drawn before the padding, so the 12dp top and bottom spacing is filled
    // with the background colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.current.earlyDawn,
                shape = RectangleShape
            )
            .padding(vertical =  12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(
                start = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription makes the icon decorative, so accessibility services skip
            // it.
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_hand),
                contentDescription = null
            )

            Text(
                modifier = Modifier.padding(
                    start = 8.dp
                ),
                text = stringResource(R.string.want_chat_ex),
                color =  AppColors.current.mineShaft,
                style = AppTheme.localTypography.current.w600_16
            )

        }

        // Padding is applied before fillMaxWidth, so the cards share the parent width minus 32dp.
        // With 3 profiles and two 8dp gaps, each card is (width − 48dp) / 3 wide.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
            ,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            (profiles as Iterable<ProfileUi>).forEach { profile ->
                ProfileCard(
                    modifier = Modifier.weight(1f),
                    profile = profile,
                    onChatClicked = remember(onChatClicked, profile) { ChatClickAction(onChatClicked, profile) },
                    onLikeClicked = remember(onLikeClicked, profile) { LikeClickAction(onLikeClicked, profile) },
                    onItemClicked = remember(onItemClicked, profile) {
                        ItemClickAction(
                            onItemClicked,
                            profile
                        )
                    },
                    useSampleAvatar = selectable
                )
            }
        }

    }
}
