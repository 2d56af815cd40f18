/*
 * Names two image sources as a Parcelable enum that is sent by its constant name.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class SelectAddImageResultAction : Parcelable {
    CAMERA, GALLERY;

    override fun describeContents() = 0

    /**
     * Only the name is written, and the creator maps it back with valueOf, which throws on a null
     * or unknown name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object {

        private class SelectAddImageResultActionCreator : Parcelable.Creator<SelectAddImageResultAction> {
            override fun createFromParcel(parcel: Parcel) = SelectAddImageResultAction.valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SelectAddImageResultAction?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectAddImageResultAction> = SelectAddImageResultActionCreator()
    }
}
