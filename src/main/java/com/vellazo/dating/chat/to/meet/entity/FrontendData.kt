/*
 * Wraps account-level data in a Parcelable so it can be passed through Android Bundles and
 * Intents: lists of profile ids, reward flags, credentials and optional daily reward settings.
 * writeToParcel and CREATOR must handle the fields in the same order, because a Parcel stores
 * values by position only.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FrontendData(
    val purchasedProfiles: List<String> = emptyList(),
    val isDeleteAccountRewarded: Boolean = false,
    val unlockPhotoProfiles: List<String>? = null,
    val dailyRewardSettings: DailyRewardSettings? = null,
    val email: String? = null,
    val password: String? = null,
    val isShopPushRewarded: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(purchasedProfiles)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isDeleteAccountRewarded) 1 else 0)
        parcel.writeStringList(unlockPhotoProfiles)
        // A leading 0 or 1 marks whether nested settings follow, so the reader knows whether to
        // call DailyRewardSettings.CREATOR.
        if (dailyRewardSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyRewardSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeInt(if (isShopPushRewarded) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FrontendData> {
            // The first list is asserted non-null because purchasedProfiles is non-nullable and is
            // therefore always written as a list.
            override fun createFromParcel(parcel: Parcel) = FrontendData(
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else DailyRewardSettings.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FrontendData>(size)
        }
    }

}
