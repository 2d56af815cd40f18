/*
 * Four profile button modes; @Keep keeps them from being renamed or stripped.
 */
package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep

@Keep
enum class ProfileButtonMode {
    DEFAULT,
    SEARCH,
    HOT,
    PREVIEW
}
