/*
 * Parcelable sign-up form state where only gender is required, age defaults to 0 and email and
 * password default to null.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.vellazo.dating.chat.to.meet.entity.Gender

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SignUpData(
    val gender: Gender,
    val age: Int = 0,
    val email: String? = null,
    val password: String? = null,
) : Parcelable
