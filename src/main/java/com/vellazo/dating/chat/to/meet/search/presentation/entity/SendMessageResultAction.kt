/*
 * Parcelable result of sending a message: either a Text carrying its string, or a Gift or Image
 * with no data.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SendMessageResultAction : Parcelable {

    @Parcelize
    class Text(val text: String) : SendMessageResultAction(), Parcelable

    @Parcelize
    object Gift : SendMessageResultAction(), Parcelable

    @Parcelize
    object Image : SendMessageResultAction(), Parcelable
}
