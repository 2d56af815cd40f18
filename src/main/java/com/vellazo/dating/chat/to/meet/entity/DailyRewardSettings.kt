/*
 * Holds four nullable daily-reward fields and parcels them by hand. Each field is written as an
 * int presence flag (0 for null, 1 for present), followed by its value only when present. The
 * creator reads the fields back in the same order.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DailyRewardSettings(
    val launchTimeMillis: Long? = null,
    val day: Int? = null,
    val receiveDay: Int? = null,
    val receiveDay2x: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel exactly. For example, day = 3 with every other
     * field null writes 0, 1, 3, 0, 0, and launchTimeMillis is written as a long when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        launchTimeMillis.let {
            dest.writeInt(if (it == null) 0 else 1)

            if (it != null) dest.writeLong(it)
        }

        day.let {
            dest.writeInt(if (it == null) 0 else 1)

            if (it != null) dest.writeInt(it)
        }

        receiveDay.let {
            dest.writeInt(if (it == null) 0 else 1)

            if (it != null) dest.writeInt(it)
        }

        receiveDay2x.let {
            dest.writeInt(if (it == null) 0 else 1)

            if (it != null) dest.writeInt(it)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DailyRewardSettings> = DailyRewardSettingsCreator()
    }

    class DailyRewardSettingsCreator : Parcelable.Creator<DailyRewardSettings> {
        /**
         * Each flag is read before its value, because Kotlin evaluates named arguments in the
         * order they are written here.
         */
        override fun createFromParcel(parcel: Parcel): DailyRewardSettings =
            DailyRewardSettings(
                launchTimeMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
                day = if (parcel.readInt() == 0) null else parcel.readInt(),
                receiveDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                receiveDay2x = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<DailyRewardSettings?> {
            return arrayOfNulls(size)
        }
    }
}
