/*
 * Parcelable user record whose fields are written to a parcel in a fixed order and read back in
 * that same order by the companion creator. The nullable id is preceded by a marker int so that a
 * null id survives the round trip, while the strings are written directly.
 */
package com.evtalia.common.model

import android.os.Parcel
import android.os.Parcelable

data class User constructor(
    val id: Int? = 0,
    val username: String?,
    val token: String?,
    var icon: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A leading flag marks whether id is present
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(username)
            writeString(token)
            writeString(icon)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The reads must mirror writeToParcel: the marker comes first and the id is read only
            // when it is nonzero, then username, token and icon. For example, id 7 is written as
            // 1, 7, and a null id is written as a single 0.
            return User(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
