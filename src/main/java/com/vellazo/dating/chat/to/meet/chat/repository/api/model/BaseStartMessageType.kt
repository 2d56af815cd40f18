/*
 * A fixed catalogue of start messages, each pairing a lowercase string code with a string resource
 * for its text. The constants form three groups, numbered 1 to 3, with 12, 20 and 20 entries. Each
 * code spells out the group and index in words, so BASE_START_MESSAGE_2_7 has the code
 * basestartmessagetwoseven and the resource base_start_message_2_7. Nothing here converts between
 * a code and a constant; callers that need that must match on code.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.api.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.vellazo.dating.chat.to.meet.R

@Keep
enum class BaseStartMessageType(val code: String, @StringRes val textResId: Int) {

    /**
     * Group 1 runs from 1_1 to 1_12. The constant name, the code and the resource name all carry
     * the same group and index, and a new entry has to follow all three patterns to keep them in
     * step.
     */
    BASE_START_MESSAGE_1_1 ("basestartmessageoneone", R.string.base_start_message_1_1),
    BASE_START_MESSAGE_1_2 ("basestartmessageonetwo", R.string.base_start_message_1_2),
    BASE_START_MESSAGE_1_3 ("basestartmessageonethree", R.string.base_start_message_1_3),
    BASE_START_MESSAGE_1_4 ("basestartmessageonefour", R.string.base_start_message_1_4),
    BASE_START_MESSAGE_1_5 ("basestartmessageonefive", R.string.base_start_message_1_5),
    BASE_START_MESSAGE_1_6 ("basestartmessageonesix", R.string.base_start_message_1_6),
    BASE_START_MESSAGE_1_7 ("basestartmessageoneseven", R.string.base_start_message_1_7),
    BASE_START_MESSAGE_1_8 ("basestartmessageoneeight", R.string.base_start_message_1_8),
    BASE_START_MESSAGE_1_9 ("basestartmessageonenine", R.string.base_start_message_1_9),
    BASE_START_MESSAGE_1_10 ("basestartmessageoneten", R.string.base_start_message_1_10),
    BASE_START_MESSAGE_1_11 ("basestartmessageoneeleven", R.string.base_start_message_1_11),
    /**
     * Ordinals follow declaration order, so inserting a constant here shifts the ordinal of every
     * later one; for example, 2_1 currently has ordinal 12.
     */
    BASE_START_MESSAGE_1_12 ("basestartmessageonetwelve", R.string.base_start_message_1_12),


    /**
     * Group 2 runs up to 2_20, and teen numbers are spelled as one word, so 2_13 has the code
     * basestartmessagetwothirteen.
     */
    BASE_START_MESSAGE_2_1 ("basestartmessagetwoone", R.string.base_start_message_2_1),
    BASE_START_MESSAGE_2_2 ("basestartmessagetwotwo", R.string.base_start_message_2_2),
    BASE_START_MESSAGE_2_3 ("basestartmessagetwothree", R.string.base_start_message_2_3),
    BASE_START_MESSAGE_2_4 ("basestartmessagetwofour", R.string.base_start_message_2_4),
    BASE_START_MESSAGE_2_5 ("basestartmessagetwofive", R.string.base_start_message_2_5),
    BASE_START_MESSAGE_2_6 ("basestartmessagetwosix", R.string.base_start_message_2_6),
    BASE_START_MESSAGE_2_7 ("basestartmessagetwoseven", R.string.base_start_message_2_7),
    BASE_START_MESSAGE_2_8 ("basestartmessagetwoeight", R.string.base_start_message_2_8),
    BASE_START_MESSAGE_2_9 ("basestartmessagetwonine", R.string.base_start_message_2_9),
    BASE_START_MESSAGE_2_10 ("basestartmessagetwoten", R.string.base_start_message_2_10),
    BASE_START_MESSAGE_2_11 ("basestartmessagetwoeleven", R.string.base_start_message_2_11),
    BASE_START_MESSAGE_2_12 ("basestartmessagetwotwelve", R.string.base_start_message_2_12),
    BASE_START_MESSAGE_2_13 ("basestartmessagetwothirteen", R.string.base_start_message_2_13),
    BASE_START_MESSAGE_2_14 ("basestartmessagetwofourteen", R.string.base_start_message_2_14),
    BASE_START_MESSAGE_2_15 ("basestartmessagetwofifteen", R.string.base_start_message_2_15),
    BASE_START_MESSAGE_2_16 ("basestartmessagetwosixteen", R.string.base_start_message_2_16),
    BASE_START_MESSAGE_2_17 ("basestartmessagetwoseventeen", R.string.base_start_message_2_17),
    BASE_START_MESSAGE_2_18 ("basestartmessagetwoeighteen", R.string.base_start_message_2_18),
    BASE_START_MESSAGE_2_19 ("basestartmessagetwonineteen", R.string.base_start_message_2_19),
    BASE_START_MESSAGE_2_20 ("basestartmessagetwotwenty", R.string.base_start_message_2_20),

    /**
     * Group 3 mirrors group 2 index for index, with three in place of two in each code; for
     * example, 3_20 becomes basestartmessagethreetwenty.
     */
    BASE_START_MESSAGE_3_1 ("basestartmessagethreeone", R.string.base_start_message_3_1),
    BASE_START_MESSAGE_3_2 ("basestartmessagethreetwo", R.string.base_start_message_3_2),
    BASE_START_MESSAGE_3_3 ("basestartmessagethreethree", R.string.base_start_message_3_3),
    BASE_START_MESSAGE_3_4 ("basestartmessagethreefour", R.string.base_start_message_3_4),
    BASE_START_MESSAGE_3_5 ("basestartmessagethreefive", R.string.base_start_message_3_5),
    BASE_START_MESSAGE_3_6 ("basestartmessagethreesix", R.string.base_start_message_3_6),
    BASE_START_MESSAGE_3_7 ("basestartmessagethreeseven", R.string.base_start_message_3_7),
    BASE_START_MESSAGE_3_8 ("basestartmessagethreeeight", R.string.base_start_message_3_8),
    BASE_START_MESSAGE_3_9 ("basestartmessagethreenine", R.string.base_start_message_3_9),
    BASE_START_MESSAGE_3_10 ("basestartmessagethreeten", R.string.base_start_message_3_10),
    BASE_START_MESSAGE_3_11 ("basestartmessagethreeeleven", R.string.base_start_message_3_11),
    BASE_START_MESSAGE_3_12 ("basestartmessagethreetwelve", R.string.base_start_message_3_12),
    BASE_START_MESSAGE_3_13 ("basestartmessagethreethirteen", R.string.base_start_message_3_13),
    BASE_START_MESSAGE_3_14 ("basestartmessagethreefourteen", R.string.base_start_message_3_14),
    BASE_START_MESSAGE_3_15 ("basestartmessagethreefifteen", R.string.base_start_message_3_15),
    BASE_START_MESSAGE_3_16 ("basestartmessagethreesixteen", R.string.base_start_message_3_16),
    BASE_START_MESSAGE_3_17 ("basestartmessagethreeseventeen", R.string.base_start_message_3_17),
    BASE_START_MESSAGE_3_18 ("basestartmessagethreeeighteen", R.string.base_start_message_3_18),
    BASE_START_MESSAGE_3_19 ("basestartmessagethreenineteen", R.string.base_start_message_3_19),
    /**
     * The semicolon closes the constant list. It is required because the companion object follows
     * in the same body.
     */
    BASE_START_MESSAGE_3_20 ("basestartmessagethreetwenty", R.string.base_start_message_3_20);


    /**
     * The companion has no members. It gives a receiver, so extension functions declared on
     * BaseStartMessageType.Companion can be called on the type name itself.
     */
    companion object

}
