/*
 * Carries what is needed to open a news item and moves it through Android parcels. It can be built
 * from a feed item or from feed view data. The fields are written in a fixed order, and the nested
 * creator reads them back in that same order. A new field must therefore be written and read at
 * matching positions.
 */
package ru.valvario.feedLib

import android.os.Parcel
import android.os.Parcelable
import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData

data class NewsLink(val id: String,
                    val project: String,
                    val frontUrl: String,
                    val showInBrowser: Boolean,
                    val type: NewsType) : Parcelable {

    constructor(item: Item) :
            this(item.id, item.project, item.fronturl, item.showInBrowser, item.type)

    constructor(viewItem: FeedViewData) :
            this(viewItem.itemId, viewItem.project, viewItem.frontUrl, viewItem.showInBrowser, viewItem.type)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(project)
        parcel.writeString(frontUrl)
        // The boolean travels as an int, and any non-zero value reads back as true.
        parcel.writeInt(if (showInBrowser) 1 else 0)
        // The enum travels by its name, and NewsType.valueOf throws if the name it reads back
        // matches no constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsLink> {
        override fun createFromParcel(parcel: Parcel): NewsLink {
            return NewsLink(parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            NewsType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<NewsLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsLink> = Creator()
    }

}
