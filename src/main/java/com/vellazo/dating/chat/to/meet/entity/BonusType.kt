/*
 * Bonus kinds, each paired with the string code that stands for it.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class BonusType(val code: String) {
    USER_REACTION_LIKE_DISLIKE("user_reaction_like_dislike"),
    REWARD("reward"),
    REWARD_2X("reward_2x"),
    DELETE_ACCOUNT_REWARD("delete_account_reward"),
    CHEST_INITIAL("open_small_\u0441hest"),
    CHEST_DEFAULT("open_big_\u0441hest"),
    MATCH_REWARD("match_reward"),
    EMAIL_REWARD("email_reward"),
    PUSH_REWARD("push_reward"),
    DAILY_REWARD("daily_reward")
}
