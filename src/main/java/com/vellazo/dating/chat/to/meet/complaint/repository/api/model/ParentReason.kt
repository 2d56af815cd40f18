/*
 * Defines the top-level complaint categories, each with a label and an icon resource. A category
 * either offers a list of ChildReason entries plus a description resource, or has no children and
 * carries its own reasonId instead; no entry here sets both, and no entry leaves both unset.
 */
package com.vellazo.dating.chat.to.meet.complaint.repository.api.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ChildReason.*

@Keep
enum class ParentReason(
    val nameResId: Int,
    @StringRes val iconResId: Int,
    val childReasons: List<ChildReason> = emptyList(),
    val descriptionResId: Int? = null,
    val reasonId: Int? = null
) {
    // Each child list holds the ChildReason entries of one tens band, so FAKE covers ids 10 to 14
    // and 19, and CONTENT covers 20, 21 and 29. The reasonId values of 60 and 70 on the last two
    // entries continue that banding. Named arguments let iconResId be given before nameResId,
    // whatever the constructor order. Categories with children leave reasonId null, so a numeric
    // reason for them has to come from the chosen child.
    FAKE(
        iconResId = R.drawable.ic_reason_fake,
        nameResId = R.string.reason_parent_fake,
        childReasons = listOf(
            FAKE_USE_MY_PHOTO,
            FAKE_USE_FRIEND_PHOTO,
            FAKE_USE_STAR_PHOTO,
            FAKE_USE_TALK_AS_ROBOT,
            FAKE_USE_WRONG_LOCATION,
            FAKE_OTHER
        ),
        descriptionResId = R.string.reason_parent_fake_description
    ),
    CONTENT(
        iconResId = R.drawable.ic_reason_content,
        nameResId = R.string.reason_parent_content,
        childReasons = listOf(CONTENT_BAD_IMAGE, CONTENT_BAD_TEXT, CONTENT_OTHER),
        descriptionResId = R.string.reason_parent_content_description
    ),
    FRAUD(
        iconResId = R.drawable.ic_reason_fraud,
        nameResId = R.string.reason_parent_fraud,
        childReasons = listOf(FRAUD_ADS, FRAUD_SPAM, FRAUD_CONTACTS, FRAUD_SALE, FRAUD_OTHER),
        descriptionResId = R.string.reason_parent_fraud_description
    ),
    ENMITY(
        iconResId = R.drawable.ic_reason_enmity,
        nameResId = R.string.reason_parent_enmity,
        childReasons = listOf(
            ENMITY_RACISM,
            ENMITY_SEXISM,
            ENMITY_BODY_SHAMING,
            ENMITY_HOMOPHOBIA,
            ENMITY_TRANSPHOBIA,
            ENMITY_OTHER
        ),
        descriptionResId = R.string.reason_parent_enmity_description
    ),
    BEHAVIOUR(
        iconResId = R.drawable.ic_reason_behaviour,
        nameResId = R.string.reason_parent_behaviour,
        childReasons = listOf(BEHAVIOUR_BAD_DATE, BEHAVIOUR_VIOLENCE, BEHAVIOUR_CRIME, BEHAVIOUR_OTHER),
        descriptionResId = R.string.reason_parent_behaviour_description
    ),
    UNDERAGE(
        iconResId = R.drawable.ic_reason_underage,
        nameResId = R.string.reason_parent_underage,
        reasonId = 60
    ),
    NOT_INTERESTING(
        iconResId = R.drawable.ic_reason_not_interesting,
        nameResId = R.string.reason_parent_not_interesting,
        reasonId = 70
    )
}
