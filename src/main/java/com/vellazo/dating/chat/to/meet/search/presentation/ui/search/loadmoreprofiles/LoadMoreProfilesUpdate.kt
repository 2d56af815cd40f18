/*
 * Declares the one-off updates that loading more profiles can emit; an error carrying a message is
 * the only case.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles

import app.message.ErrorMessage

sealed interface LoadMoreProfilesUpdate {
    class Error(val error: ErrorMessage) : LoadMoreProfilesUpdate
}
