/*
 * Holds one user's profile as a Parcelable, so it can be written to a Parcel and rebuilt from it.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Nullable Int, Boolean and nested FrontendData fields go out as a 0/1 presence flag, with the
 * value following only when the flag is 1. getActualAge gives a usable age from either the stored
 * age or the birth date.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar
import java.util.Date

@Keep
data class Profile(
    val userId: String,
    val photoId: String?,
    val age: Int?,
    val distance: Long,
    val userName: String?,
    val isOnline: Boolean,
    val isLiked: Boolean,
    val publicId: String,
    val email: String?,
    val frontendData: FrontendData?,
    val birthDate: Date?,
    val gender: Gender,
    val emailVerified: Boolean?,
) : Parcelable {

    // Stored age when positive, otherwise the age computed from the birth date
    fun getActualAge(): Int {
        val age = age
        if (age != null) {
            if (age > 0) {
                return age
            }
        }
        // A stored age of null, zero or below falls through to here, and with no birth date the
        // result is 0.
        val date = birthDate ?: return 0
        // Both calendars use the default time zone, and cal is then moved to the birth date so the
        // fields of the two can be compared.
        val cal = Calendar.getInstance()
        val now = Calendar.getInstance()
        cal.time = date
        val years = now[Calendar.YEAR] - cal[Calendar.YEAR]
        // One year is taken off while this year's birthday is still ahead. For example, born in
        // July 1990 and checked in April 2024 gives 34 - 1 = 33.
        val ahead = now[Calendar.MONTH] < cal[Calendar.MONTH] ||
            (now[Calendar.MONTH] == cal[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < cal[Calendar.DAY_OF_MONTH])
        return if (ahead) years - 1 else years
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            // Reads follow writeToParcel's order, and each readInt placed before a nullable field
            // is its presence flag, with 0 meaning null. The !! on userId, publicId and the gender
            // name throws if a null string was written there.
            override fun createFromParcel(parcel: Parcel) = Profile(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FrontendData.CREATOR.createFromParcel(parcel)
                },
                parcel.readSerializable() as Date?,
                Gender.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )

            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userId)
            writeString(photoId)
            // age is a val, so it smart-casts to Int in the else branch. The 0 flag tells the
            // reader not to expect a second int.
            if (age == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(age)
            }
            writeLong(distance)
            writeString(userName)
            writeInt(if (isOnline) 1 else 0)
            writeInt(if (isLiked) 1 else 0)
            writeString(publicId)
            writeString(email)
            if (frontendData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                frontendData.writeToParcel(this, flags)
            }
            writeSerializable(birthDate)
            // Gender is stored by its constant name, so reading works only while a constant of
            // that name exists.
            writeString(gender.name)
            if (emailVerified == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (emailVerified) 1 else 0)
            }
        }
    }
}
