/*
 * Parcelable scroll spot of a grid; zero defaults mean the top.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Position(val index: Int = 0, val offset: Int = 0) : Parcelable
