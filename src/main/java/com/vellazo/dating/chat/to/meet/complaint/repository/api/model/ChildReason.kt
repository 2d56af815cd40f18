/*
 * Lists the specific complaint reasons a user can pick within a category, each with a numeric id,
 * a string resource for its label and a flag for the free-text option. Ids are grouped by tens per
 * category, and the entry ending in 9 is that category's "other" choice; ParentReason gathers
 * these entries into its categories.
 */
package com.vellazo.dating.chat.to.meet.complaint.repository.api.model

import androidx.annotation.Keep
import com.vellazo.dating.chat.to.meet.R

/**
 * Keep stops code shrinking from removing or renaming the enum, so its entry names survive in
 * release builds.
 */
@Keep
enum class ChildReason(val id: Int, val nameResId: Int, val isCustomReason: Boolean = false) {
    FAKE_USE_MY_PHOTO(id = 10, nameResId = R.string.reason_child_fake_use_my_photo),
    FAKE_USE_FRIEND_PHOTO(id = 11, nameResId = R.string.reason_child_fake_use_friend_photo),
    FAKE_USE_STAR_PHOTO(id = 12, nameResId = R.string.reason_child_fake_use_star_photo),
    FAKE_USE_TALK_AS_ROBOT(id = 13, nameResId = R.string.reason_child_fake_talk_as_robot),
    FAKE_USE_WRONG_LOCATION(id = 14, nameResId = R.string.reason_child_fake_wrong_location),
    /**
     * Every entry ending in 9 reuses R.string.reason_child_other, so the label cannot tell the
     * groups apart; only the id, here 19, and isCustomReason being true single it out.
     */
    FAKE_OTHER(id = 19, nameResId = R.string.reason_child_other, isCustomReason = true),

    /**
     * Ids are not contiguous: after 14 come 19 and then 20, so use id rather than ordinal when a
     * number is needed.
     */
    CONTENT_BAD_IMAGE(id = 20, nameResId = R.string.reason_child_content_bad_image),
    CONTENT_BAD_TEXT(id = 21, nameResId = R.string.reason_child_content_bad_text),
    CONTENT_OTHER(id = 29, nameResId = R.string.reason_child_other, isCustomReason = true),

    FRAUD_ADS(id = 30, nameResId = R.string.reason_child_fraud_ads),
    FRAUD_SPAM(id = 31, nameResId = R.string.reason_child_fraud_spam),
    FRAUD_CONTACTS(id = 32, nameResId = R.string.reason_child_fraud_contacts),
    FRAUD_SALE(id = 33, nameResId = R.string.reason_child_fraud_sale),
    FRAUD_OTHER(id = 39, nameResId = R.string.reason_child_other, isCustomReason = true),

    ENMITY_RACISM(id = 40, nameResId = R.string.reason_child_enmity_racism),
    ENMITY_SEXISM(id = 41, nameResId = R.string.reason_child_enmity_sexism),
    ENMITY_BODY_SHAMING(id = 42, nameResId = R.string.reason_child_enmity_body_shaming),
    ENMITY_HOMOPHOBIA(id = 43, nameResId = R.string.reason_child_enmity_homophobia),
    ENMITY_TRANSPHOBIA(id = 44, nameResId = R.string.reason_child_enmity_transphobia),
    ENMITY_OTHER(id = 49, nameResId = R.string.reason_child_other, isCustomReason = true),

    BEHAVIOUR_BAD_DATE(id = 50, nameResId = R.string.reason_child_behaviour_bad_date),
    BEHAVIOUR_VIOLENCE(id = 51, nameResId = R.string.reason_child_behaviour_violence),
    BEHAVIOUR_CRIME(id = 52, nameResId = R.string.reason_child_behaviour_crime),
    BEHAVIOUR_OTHER(id = 59, nameResId = R.string.reason_child_other, isCustomReason = true)

}
