/*
 * Keeps a paged profile list for search results, with no two entries sharing a userId, and exposes
 * it as a StateFlow. loadFirstPage stores the settings and replaces the list; loadNextPage reuses
 * those settings, asks for the page starting at the current list size and appends it. Both paths
 * pass through emitUniqueProfiles.
 */
package com.vellazo.dating.chat.to.meet.domain.search.mediator

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.search2.ProfileSearchRepository
import app.profile.search.ProfileSearcher

class SearchMediatorImpl(private val searchRepository: ProfileSearcher) : ProfileSearchRepository {

  /**
   * Set only after a successful first page; a failed first page keeps the previous settings.
   */
  private var searchSettings: SearchSettings? = null
  private val profiles = MutableStateFlow<List<Profile>>(emptyList())

  override suspend fun loadNextPage(pageSize: Int): Result<Unit> {
    // Without a first page there is nothing to continue
    val searchSettings = searchSettings ?: return Result.success(Unit)
    // The offset is the size of the deduplicated list: after 20 fetched profiles with 2 shared
    // userIds, the next request starts at 18.
    val result = searchRepository.searchProfiles(
      settings = searchSettings,
      offset = profiles.value.size.toLong(),
      limit = pageSize
    )
    // A failed request leaves the current list untouched.
    if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)
    return kotlin.runCatching {
      // The new page goes after the loaded ones (the grid grows at its end), a duplicate userId keeps its place.
      val updatedProfiles = profiles.value + result.getOrThrow()
      emitUniqueProfiles(updatedProfiles)
    }
  }

  override suspend fun loadFirstPage(
    settings: SearchSettings,
    pageSize: Int
  ): Result<Unit> {
    val result = searchRepository.searchProfiles(settings = settings, offset = 0, limit = pageSize)
    if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)
    return kotlin.runCatching {
      searchSettings = settings
      emitUniqueProfiles(result.getOrThrow())
    }
  }

  override fun getProfiles(): StateFlow<List<Profile>> {
    return profiles.asStateFlow()
  }

  // Keeps the first profile for each userId, in list order
  private suspend fun emitUniqueProfiles(profileList: List<Profile>) {
    val uniqueProfiles = mutableSetOf<String?>()
    val uniqueProfilesList = mutableListOf<Profile>()
    profileList.forEach { profile ->
      if (uniqueProfiles.add(profile.userId)) uniqueProfilesList.add(profile)
    }
    profiles.emit(uniqueProfilesList)
  }
}
