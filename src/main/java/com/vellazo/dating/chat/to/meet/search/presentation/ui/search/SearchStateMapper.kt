/*
 * Turns the inputs gathered by the search view model into SearchState. Profiles are filtered by
 * the seen set and cut to the load-more count. They are then laid out as a flat list of single
 * profile items, with blocks of recommended profiles placed at fixed intervals. A trailing
 * load-more item is added when a load-more state exists.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import chest.model.CustomConfig
import chest.model.ConfirmEmailData
import chest.model.Wrapper
import app.domain.contracts.ProfileTextBuilder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import loadmore.LoadMoreProfilesState
import app.storage.SelectionState
import app.profile.mapper.ProfileMapper
import app.search.compose.SearchState
import app.search.compose.SearchStateFactory

/**
 * Builds SearchState for the search screen; mapProfile and mapProfiles come from the delegated
 * profileUiMapper.
 */
class SearchStateMapper(
    private val profileUiMapper: ProfileMapper,
    private val imageManager: ProfileTextBuilder
) : SearchStateFactory, ProfileMapper by profileUiMapper {

    /**
     * Fields are positional in SearchState's constructor order. The item list starts empty and the
     * avatar is null when there is no user. The seconds value is narrowed with toInt, which keeps
     * only the low 32 bits for values beyond Int range.
     */
    override fun createInitialState(userProfile: User?, secondsBeforeNextChest: Long) =
        SearchState(
            persistentListOf(),
            false,
            secondsBeforeNextChest.toInt(),
            0,
            userProfile?.let { imageManager.buildAvatarUrl(it.profile) },
            false,
            true,
            false,
            false,
            null,
            false
        )

    /**
     * Rebuilds items and the derived flags from scratch on every call. Error and loading are
     * always reset to false, while other fields of the incoming state are kept.
     */
    override fun copyState(
        state: SearchState,
        profiles: List<Profile>,
        profileChanges: Wrapper<SelectionState>,
        config: CustomConfig,
        userProfile: User?,
        attempts: Int,
        secondsBeforeNextChest: Long,
        confirmEmail: ConfirmEmailData,
        loadProfilesState: LoadMoreProfilesState?
    ): SearchState {

        val userAvatar = userProfile?.let { imageManager.buildAvatarUrl(it.profile) }
        val timeLeft = secondsBeforeNextChest.toInt()

        // Profiles whose publicId is in seen are never shown.
        val notSeenProfiles = profiles.filter { profile ->
            !profileChanges.value.seen.contains(profile.publicId)
        }
        // With a load-more state, only the first count unseen profiles are shown; when it is
        // null, all of them are.
        val visibleProfiles = if (loadProfilesState != null) {
            notSeenProfiles.take(loadProfilesState.count)
        } else {
            notSeenProfiles
        }

        val listItems = buildList<ProfileListItem> {

            // With searchShowChatReadyUsers enabled the first 8 profiles are followed by 2 recommended ones,
            // then every 18 profiles by 2 more; otherwise all profiles form a single group
            var chunkSize = if (config.searchShowChatReadyUsers) 8 else visibleProfiles.size
            var isRegularChunk = true
            var offset = 0

            while (offset < visibleProfiles.size) {
                // With the flag on and 30 visible profiles, the chunks are 0–7 as profiles, 8–9 as
                // recommended, 10–27 as profiles and 28–29 as recommended. The last chunk may be
                // shorter than chunkSize, and offset advances by the actual chunk size.
                val chunk = visibleProfiles.drop(offset).take(chunkSize)
                offset += chunk.size
                if (isRegularChunk) {
                    // The index restarts at 0 in each chunk. Even indexes get start padding and
                    // odd ones end padding. Regular chunks of 8 and 18 are even, so the
                    // alternation lines up from chunk to chunk.
                    addAll(
                        chunk.mapIndexed { index, profile ->
                            ProfileListItem.Profile(
                                isStartPadding = index % 2 == 0,
                                isEndPadding = index % 2 != 0,
                                item = profile.mapProfile(profileChanges.value.entries, config)
                            )
                        }
                    )
                    chunkSize = 2
                } else {
                    // The id embeds the list's current size, so each block gets a distinct id. The
                    // first block is "SearchItem.RecommendedProfiles8"; after 18 more profiles,
                    // the next is "...27".
                    add(
                        ProfileListItem.RecommendedProfiles(
                            id = "SearchItem.RecommendedProfiles$size",
                            profiles = chunk.mapProfiles(profileChanges.value.entries, config)
                                .toPersistentList()
                        )
                    )
                    chunkSize = 18
                }
                isRegularChunk = !isRegularChunk
            }

            // The button is disabled while a load is in progress.
            loadProfilesState?.let {
                add(ProfileListItem.LoadMoreProfiles(isEnabled = !loadProfilesState.isLoading))
            }
        }

        // When a load-more state exists, its item keeps isEmpty false even with no profiles.
        // hasMoreProfile then becomes true, and the view model uses that to block scroll-driven
        // paging.
        return state.copy(
            isEmpty = listItems.isEmpty(),
            hasError = false,
            isLoading = false,
            items = listItems.toPersistentList(),
            timeLeft = timeLeft,
            attempts = attempts,
            userAvatar = userAvatar,
            isConfirmEmailEnabled = confirmEmail.isEnabled,
            isVelmeZoStyle = confirmEmail.style == ConfirmEmailStyle.COINS,
            confirmEmailText = confirmEmail.email,
            hasMoreProfile = loadProfilesState != null
        )
    }

}
