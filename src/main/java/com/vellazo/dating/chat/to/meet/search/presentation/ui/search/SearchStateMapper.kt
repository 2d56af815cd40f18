package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import domain.ConfigDao
import chest.model.ConfirmEmailData
import chest.model.Wrapper
import image.ImageTimeManager
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import loadmore.LoadMoreProfilesState
import profilechanges.ProfileExt
import profilemapper.ProfileUiMapper
import searchscreen.SearchScreenStateCreator
import searchscreen.SearchState

/**
 * Builds SearchState for the search screen; toProfileUi and toProfilesUi come from the delegated
 * profileUiMapper.
 */
class SearchStateMapper(
    private val profileUiMapper: ProfileUiMapper,
    private val imageManager: ImageTimeManager
) : SearchScreenStateCreator, ProfileUiMapper by profileUiMapper {

    /**
     * The starting state has no items, and its avatar is null when there is no user.
     */
    override fun createInitialState(userProfile: User?, secondsBeforeNextChest: Long) =
        SearchState(
            persistentListOf(),
            false,
            secondsBeforeNextChest.toInt(),
            0,
            userProfile?.let { imageManager.getAvatarUrl(it.profile) },
            false,
            true,
            false,
            false,
            null,
            false
        )

    override fun copyState(
        state: SearchState,
        profiles: List<Profile>,
        profileChanges: Wrapper<ProfileExt>,
        config: ConfigDao,
        userProfile: User?,
        attempts: Int,
        secondsBeforeNextChest: Long,
        confirmEmail: ConfirmEmailData,
        loadProfilesState: LoadMoreProfilesState?
    ): SearchState {

        val userAvatar = userProfile?.let { imageManager.getAvatarUrl(it.profile) }
        val timeLeft = secondsBeforeNextChest.toInt()

        // Profiles whose publicId is in seenProfileIds are never shown.
        val notSeenProfiles = profiles.filter { profile ->
            !profileChanges.value.seenProfileIds.contains(profile.publicId)
        }
        // With a load-more state, only the first countToTake unseen profiles are shown; when it is
        // null, all of them are.
        val visibleProfiles = if (loadProfilesState != null) {
            notSeenProfiles.take(loadProfilesState.countToTake)
        } else {
            notSeenProfiles
        }

        val listItems = buildList<SearchItem> {

            // With searchShowChatReadyUsers enabled the first 8 profiles are followed by 2 recommended ones,
            // then every 18 profiles by 2 more; otherwise all profiles form a single group
            var chunkSize = if (config.searchShowChatReadyUsers) 8 else visibleProfiles.size
            // Example with the flag on and 30 profiles: 8 regular, 2 recommended, 18 regular, 2
            // recommended. With the flag off and an empty list, chunkSize is 0, but the loop never
            // runs.
            var isRegularChunk = true
            var offset = 0

            while (offset < visibleProfiles.size) {
                // Offset moves by the real chunk size, so a short last chunk still ends the loop.
                val chunk = visibleProfiles.drop(offset).take(chunkSize)
                offset += chunk.size
                if (isRegularChunk) {
                    // The index restarts at 0 in each chunk, so every regular chunk starts on the
                    // left span.
                    addAll(
                        chunk.mapIndexed { index, profile ->
                            SearchItem.ProfileItem(
                                spanLeft = index % 2 == 0,
                                spanRight = index % 2 != 0,
                                profileUi = profile.toProfileUi(profileChanges.value.reactionProfiles, config)
                            )
                        }
                    )
                    chunkSize = 2
                } else {
                    // The key uses the list size at this point, for example 8 for the first block,
                    // so each recommended block gets a different key.
                    add(
                        SearchItem.RecommendedProfiles(
                            key = "SearchItem.RecommendedProfiles$size",
                            profiles = chunk.toProfilesUi(profileChanges.value.reactionProfiles, config)
                                .toPersistentList()
                        )
                    )
                    chunkSize = 18
                }
                isRegularChunk = !isRegularChunk
            }

            // The load-more item is always last and appears only with a load-more state.
            loadProfilesState?.let {
                add(SearchItem.LoadMoreProfilesItem(!loadProfilesState.hasEverSaved))
            }
        }

        // hasMoreProfile is true whenever a load-more state exists, which blocks OnLoadNextPage.
        return state.copy(
            isEmpty = false,
            hasError = false,
            items = listItems.toPersistentList(),
            timeLeft = timeLeft,
            attempts = attempts,
            userAvatar = userAvatar,
            isConfirmEmailEnabled = confirmEmail.enabled,
            isVelmeZoStyle = confirmEmail.style == ConfirmEmailStyle.COINS,
            confirmEmailText = confirmEmail.text,
            hasMoreProfile = loadProfilesState != null
        )
    }

}
