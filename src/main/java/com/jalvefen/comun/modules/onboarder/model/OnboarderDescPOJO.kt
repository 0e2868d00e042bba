/*
 * Holds one onboarding description row (title, optional description, separator flag and root flag)
 * so it can be passed between components as a Parcelable or Serializable.
 */
package com.jalvefen.comun.modules.onboarder.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OnboarderDescPOJO(
    var title: String? = null,
    var description: String? = null,
    var showSeparador: Boolean = false,
    var isRoot: Boolean = false,
) : Serializable, Parcelable {
    /**
     * Reads in the order writeToParcel writes: two strings, then two bytes, where any nonzero byte
     * means true. Changing one side alone misreads later fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeByte(if (showSeparador) 1 else 0)
        parcel.writeByte(if (isRoot) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboarderDescPOJO> {
        override fun createFromParcel(parcel: Parcel): OnboarderDescPOJO {
            return OnboarderDescPOJO(parcel)
        }

        override fun newArray(size: Int): Array<OnboarderDescPOJO?> {
            return arrayOfNulls(size)
        }
    }

}
