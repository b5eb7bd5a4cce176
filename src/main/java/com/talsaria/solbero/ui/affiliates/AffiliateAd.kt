/*
 * Affiliate advertisement with its texts, link, image address and two integer ids. It can be
 * packed into a Parcel, so it can be passed as an Intent extra to the ad screen.
 */
package com.talsaria.solbero.ui.affiliates

import android.os.Parcel
import android.os.Parcelable

data class AffiliateAd(
    val title: String,
    val subtitle: String,
    val hopLink: String,
    val imageUrl: String,
    val affiliateId: Int,
    val adId: Int
) : Parcelable {

    /**
     * The write order here is the contract that createFromParcel reads back. Adding or reordering
     * a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(hopLink)
        out.writeString(imageUrl)
        out.writeInt(affiliateId)
        out.writeInt(adId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AffiliateAd> {
        override fun createFromParcel(parcel: Parcel): AffiliateAd {
            // Each !! throws if the parcel held a null string in that slot.
            return AffiliateAd(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AffiliateAd?> {
            return arrayOfNulls(size)
        }
    }
}
