/*
 * Holds a competitor's name with an indicator that may be missing, and lets it travel in a Bundle
 * through a hand-written Parcelable.
 */
package ru.valvario.invest.screens.pult.detailview

import android.os.Parcel
import android.os.Parcelable

data class CompetitorIndicator(
    val name: String,
    val indicator: Double?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitorIndicator> = Creator()
    }

    class Creator : Parcelable.Creator<CompetitorIndicator> {
        override fun createFromParcel(parcel: Parcel): CompetitorIndicator {
            return CompetitorIndicator(
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<CompetitorIndicator?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A flag int is written before the value: 1 followed by the double, or 0 alone for null.
        // createFromParcel reads in the same order, so both sides must change together.
        if (indicator != null) {
            parcel.writeInt(1)
            parcel.writeDouble(indicator)
        } else {
            parcel.writeInt(0)
        }
    }
}
