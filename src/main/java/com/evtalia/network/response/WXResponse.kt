/*
 * Holds a token reply and lets it cross an Android Parcel, writing and reading its six fields in
 * one fixed order.
 */
package com.evtalia.network.response

import android.os.Parcel
import android.os.Parcelable

data class WXResponse(val access_token: String,
                    val expires_in: Long,
                    val refresh_token: String,
                    val openid: String,
                    val scope: String,
                    val unionid: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WXResponse> {
        override fun createFromParcel(parcel: Parcel): WXResponse {
            return WXResponse(parcel)
        }

        override fun newArray(size: Int): Array<WXResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string read throws,
     * since each read is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeLong(expires_in)
        parcel.writeString(refresh_token)
        parcel.writeString(openid)
        parcel.writeString(scope)
        parcel.writeString(unionid)
    }

    /**
     * Returns 0 because the object holds no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
