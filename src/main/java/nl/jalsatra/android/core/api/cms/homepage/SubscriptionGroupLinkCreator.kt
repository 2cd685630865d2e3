/*
 * Rebuilds SubscriptionGroupLink from a Parcel for its CREATOR.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable
import types.SubscriptionGroupLinkType

class SubscriptionGroupLinkCreator : Parcelable.Creator<SubscriptionGroupLink> {
    /**
     * Reads in writeToParcel order; a null or unknown type name throws from !! or valueOf.
     */
    override fun createFromParcel(parcel: Parcel) = SubscriptionGroupLink(
        text = parcel.readString(),
        url = parcel.readString(),
        type = SubscriptionGroupLinkType.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<SubscriptionGroupLink?>(size)
}
