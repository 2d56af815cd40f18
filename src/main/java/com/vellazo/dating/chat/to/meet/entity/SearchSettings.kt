/*
 * Carries search filters as a Parcelable: an age range, two gender flags and an online flag. The
 * creator reads the three flags first and the two ages last, which matches writeToParcel rather
 * than the constructor order. equals, hashCode and toString all cover the same five fields.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable

class SearchSettings(
    val ageMin: Int,
    val ageMax: Int,
    val isWoman: Boolean,
    val isMan: Boolean,
    val isOnline: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSettings> = SearchSettingsCreator()
    }

    private class SearchSettingsCreator : Parcelable.Creator<SearchSettings> {

        /**
         * The order must mirror writeToParcel exactly, because swapping two reads would silently
         * mix up values of the same int type.
         */
        override fun createFromParcel(parcel: Parcel): SearchSettings {
            val isWoman = parcel.readInt() != 0
            val isMan = parcel.readInt() != 0
            val isOnline = parcel.readInt() != 0
            val ageMin = parcel.readInt()
            val ageMax = parcel.readInt()
            return SearchSettings(
                ageMin = ageMin, ageMax = ageMax,
                isWoman = isWoman, isMan = isMan,
                isOnline = isOnline
            )
        }

        override fun newArray(size: Int): Array<SearchSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is a plain class rather than a data class, so value equality is defined by hand here
     * over all five fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchSettings) {
            return false
        }
        if (isWoman != other.isWoman) {
            return false
        }
        if (isMan != other.isMan) {
            return false
        }
        if (isOnline != other.isOnline) {
            return false
        }
        if (ageMin != other.ageMin) {
            return false
        }
        return ageMax == other.ageMax
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, where a Boolean hashes to 1231 for true and 1237
        // for false. With all flags false and ages 18 and 30 the result is 1180436289, and larger
        // values just wrap around.
        return (((isWoman.hashCode() * 31 + isMan.hashCode()) * 31 + isOnline.hashCode()) * 31 + ageMin) * 31 + ageMax
    }

    override fun toString(): String {
        return "SearchSettings(isWoman=$isWoman, isMan=$isMan, isOnline=$isOnline, ageMin=$ageMin, ageMax=$ageMax)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isWoman) 1 else 0)
            writeInt(if (isMan) 1 else 0)
            writeInt(if (isOnline) 1 else 0)
            writeInt(ageMin)
            writeInt(ageMax)
        }
    }
}
