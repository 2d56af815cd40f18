/*
 * Models search feed list entries as a sealed set of immutable variants (single profile,
 * recommended group, load-more row), each exposing an id.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList as StableCollection
import profile.model2.ProfileUi

@Immutable
sealed interface ProfileListItem {

  /**
   * Profile defaults this to item.userId and LoadMoreProfiles to a constant string, so two
   * load-more entries left at the default share one id.
   */
  val id: String

  @Immutable
  data class Profile(
    val isStartPadding: Boolean,
    val isEndPadding: Boolean,
    val item: ProfileUi,
    override val id: String = item.userId
  ) : ProfileListItem

  @Immutable
  data class RecommendedProfiles(
    override val id: String,
    val profiles: StableCollection<ProfileUi>
  ) : ProfileListItem

  @Immutable
  data class LoadMoreProfiles(
    override val id: String = "LoadMoreProfiles",
    val isEnabled: Boolean
  ) : ProfileListItem
}
