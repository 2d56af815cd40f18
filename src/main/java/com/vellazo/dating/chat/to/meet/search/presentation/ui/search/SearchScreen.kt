/*
 * Renders the search screen from a SearchScreenState and sends every user action back as a
 * SearchEvent through one callback. SearchContainer picks the view: ErrorScreen when hasError is
 * set, LoadingScreen while isLoading is set, and Content otherwise. Each view starts with the same
 * avatar bar. Content lays out state.items in a two-column grid, can overlay an email confirmation
 * card at the bottom, and asks for the next page once the grid can no longer scroll forward.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.search.compose.SearchState as SearchScreenState
import app.coins.AvatarBar
import app.coins.EmailConfirmCard
import app.coins.ErrorView
import app.theme.LocalAppColor
import app.ui.profiles.ProfileListContent
import loadmore.LoadMoreButton
import profile.ui.ProfileCard
import profile.ProfileCardPlaceholder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.collectLatest
import com.vellazo.dating.chat.to.meet.uikit.widget.rememberSaveableLazyGridState
import com.vellazo.dating.chat.to.meet.uikit.widget.utils.rememberAlphaPlaceholder

/**
 * Shows the loaded results. The avatar bar sits on top, and the grid plus the optional email
 * banner fill the rest of the height. gridEnabled is passed on as useSampleAvatar to single cards
 * and as selectable to recommended lists.
 */
@Composable
fun Content(
    state: SearchScreenState,
    onEvent: (SearchEvent) -> Unit,
    gridEnabled: Boolean = false,
) {
    // The grid and the paging effect below both use this state object, so the end-of-list check
    // reads the grid's real scroll position.
    val gridState = rememberSaveableLazyGridState(key = "SearchScreen")

    // Основной контейнер экрана
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColor.current.white,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Панель с аватаром и поиском
        AvatarBar(
            coins = state.timeLeft,
            level = state.attempts,
            avatarUrl = state.userAvatar,
            onAddCoinsClick = { onEvent(SearchEvent.OnAddCoinClicked) },
            onAvatarClick = { onEvent(SearchEvent.OnAvatarClicked) },
            showAction = true,
            onCloseClick = { onEvent(SearchEvent.OnSettingsClicked) },
        )

        // weight(1f) gives the Box all the height left under the avatar bar, so the grid fills it
        // and the banner can align to its bottom edge.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Сетка профилей
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = {
                    items(
                        items = state.items,
                        key = { it.id },
                        // Одиночные профили занимают одну колонку, остальные элементы — всю строку
                        span = { GridItemSpan(if (it is ProfileListItem.Profile) 1 else maxLineSpan) },
                    ) { item ->
                        when (item) {
                            is ProfileListItem.Profile -> {
                                // Only the outer edge of a card gets 16dp. The 8dp gap between the
                                // two columns comes from spacedBy. For example, a card with
                                // isStartPadding and no isEndPadding gets start=16dp and end=0dp.
                                val startPadding = if (item.isStartPadding) 16.dp else 0.dp
                                val endPadding = if (item.isEndPadding) 16.dp else 0.dp

                                // Chat emits OnProfileClicked and tapping the card emits
                                // OnProfileSelected, both with publicId. Like sends the whole
                                // profile item.
                                ProfileCard(
                                    profile = item.item,
                                    modifier = Modifier.padding(
                                        start = startPadding,
                                        end = endPadding,
                                    ),
                                    useSampleAvatar = gridEnabled,
                                    onChatClicked = { onEvent(SearchEvent.OnProfileClicked(item.item.publicId)) },
                                    onLikeClicked = { onEvent(SearchEvent.OnLikeClicked(item.item)) },
                                    onItemClicked = { onEvent(SearchEvent.OnProfileSelected(item.item.publicId)) },
                                )
                            }

                            is ProfileListItem.RecommendedProfiles -> {
                                // Spans the full row because it is not a Profile. The values its
                                // callbacks receive are forwarded into the same events that single
                                // cards use.
                                ProfileListContent(
                                    profiles = item.profiles,
                                    onChatClicked = { onEvent(SearchEvent.OnProfileClicked(it)) },
                                    onLikeClicked = { onEvent(SearchEvent.OnLikeClicked(it)) },
                                    onItemClicked = { onEvent(SearchEvent.OnProfileSelected(it)) },
                                    selectable = gridEnabled,
                                )
                            }

                            is ProfileListItem.LoadMoreProfiles -> {
                                // Also spans the full row. When item.isEnabled is false, the
                                // button is shown but disabled.
                                LoadMoreButton(
                                    isEnabled = item.isEnabled,
                                    onClicked = { onEvent(SearchEvent.OnLoadMoreProfilesClicked) },
                                    modifier = Modifier.padding(
                                        horizontal = 16.dp,
                                        vertical = 8.dp,
                                    ),
                                )
                            }
                        }
                    }
                },
            )

            // Баннер при необходимости
            if (state.isConfirmEmailEnabled) {
                // Drawn after the grid inside the Box, so it overlays the bottom of the list. A
                // null email is shown as empty text.
                EmailConfirmCard(
                    email = state.confirmEmailText ?: "",
                    showFreeCoins = state.isVelmeZoStyle,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
                        .align(Alignment.BottomCenter),
                    onClick = { onEvent(SearchEvent.OnConfirmEmailClicked) },
                )
            }
        }
    }

    // Keyed on gridState, so the collector keeps running across recompositions and restarts only
    // if a different state object is supplied.
    LaunchedEffect(gridState) {
        // This emits only when canScrollForward changes, and drops true values. So the event fires
        // each time the grid reaches its end. A run like true, true, false, false gives one
        // request. A list short enough never to scroll starts at false and asks for a page at
        // once.
        snapshotFlow { gridState.canScrollForward }
            .distinctUntilChanged()
            .filterNot { canScrollForward -> canScrollForward }
            .collectLatest {
                // onEvent does not suspend, so collectLatest only dispatches. Duplicate page
                // requests while loading must be ignored by whoever handles the event.
                onEvent(SearchEvent.OnLoadNextPage)
            }
    }
}

/**
 * Replaces the results with an error view and keeps the avatar bar usable, so coins, avatar and
 * settings still work.
 */
@Composable
internal fun ErrorScreen(
    state: SearchScreenState,
    onEvent: (SearchEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColor.current.white,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sends the same bar events as Content.
        SearchBar(state, onEvent)

        // Retrying starts the search again.
        ErrorView({
            onEvent(SearchEvent.OnRetryClicked)
        })
    }
}

/**
 * Same AvatarBar setup as the one inlined in Content: coins come from timeLeft and level from
 * attempts, and the close action raises OnSettingsClicked. A change here has to be copied there
 * for the screens to match.
 */
@Composable
internal fun SearchBar(
    state: SearchScreenState,
    onEvent: (SearchEvent) -> Unit,
) {
    // Панель с аватаром и поиском
    AvatarBar(
        coins = state.timeLeft,
        level = state.attempts,
        avatarUrl = state.userAvatar,
        onAddCoinsClick = { onEvent(SearchEvent.OnAddCoinClicked) },
        onAvatarClick = { onEvent(SearchEvent.OnAvatarClicked) },
        showAction = true,
        onCloseClick = { onEvent(SearchEvent.OnSettingsClicked) },
    )
}

/**
 * Loading view shown before any items exist: the avatar bar over a pulsing placeholder card.
 */
@Composable
internal fun LoadingScreen(
    state: SearchScreenState,
    onEvent: (SearchEvent) -> Unit,
) {
    // Applied in graphicsLayer, so the changing alpha fades the whole placeholder list at once.
    val animation = rememberAlphaPlaceholder()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColor.current.white,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchBar(state, onEvent)

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .graphicsLayer { alpha = animation.value },
        ) {
            // Only one placeholder card is shown, whatever the screen height.
            item { ProfileCardPlaceholder() }
        }
    }
}

/**
 * Entry point that picks which view to show from the state flags.
 */
@Composable
fun SearchContainer(
    state: SearchScreenState,
    dispatchEvent: (SearchEvent) -> Unit,
    gridEnabled: Boolean = false,
) {
    // remember without keys builds this wrapper once. Child views get the same lambda instance on
    // every recomposition, and it keeps calling the dispatchEvent captured in the first
    // composition.
    val onEvent: (SearchEvent) -> Unit = remember { { event: SearchEvent -> dispatchEvent(event) } }

    when {
        // The order sets priority. When hasError and isLoading are both true, the error screen
        // wins. Content is shown only when neither flag is set.
        state.hasError -> ErrorScreen(state, onEvent)
        state.isLoading -> LoadingScreen(state, onEvent)
        else -> Content(state, onEvent, gridEnabled)
    }
}
