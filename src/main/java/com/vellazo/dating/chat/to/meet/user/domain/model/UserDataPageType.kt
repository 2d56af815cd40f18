/*
 * Lists the profile setup pages in order and derives each page's completion percentage from its
 * position. The type is Parcelable: it writes its constant name and restores it through CREATOR.
 */
package com.vellazo.dating.chat.to.meet.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class UserDataPageType constructor(): Parcelable {

    USER_NAME,
    ABOUT_ME,
    LOCATION,
    GENDER,
    AGE,
    RELATIONSHIP_STATUS,
    BODY_TYPE,
    SEXUALITY,
    LOOKING_GENDER,
    LOOKING_AGE,
    DONE;

    val progress: Int
        get() = (((ordinal + 1).toFloat() / values().size) * 100.0).toInt()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class UserDataPageTypeCreator : Parcelable.Creator<UserDataPageType> {
        override fun createFromParcel(parcel: Parcel): UserDataPageType {
            // An unknown name makes valueOf throw, and a null string fails the !! check.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserDataPageType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataPageType> = UserDataPageTypeCreator()
    }
}
