/*
 * Holds one promotional action's texts, an optional time window and its restrictions, decides
 * whether the action applies right now, and can travel through an Android Parcel. isActive checks
 * the time window and then containsSupportedRestrictions, which uses ticketRestriction and
 * xlRestriction to look for a restriction with the matching field set. writeToParcel and CREATOR
 * must keep the same field order. The restrictions list is written as a count followed by each
 * Restriction in its own parcel form.
 */
package nl.jalsatra.android.core.api.cms

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class ActionContent(
        val name: String,

        val title: String,
        val bannerText: String,
        val activeText: String,
        val ctaButtonText: String,

        val startDateTime: ZonedDateTime?,
        val endDateTime: ZonedDateTime?,
        val disclaimer: String,
        val restrictions: List<Restriction>
) : Parcelable {

    fun isActive(): Boolean {
        // Without a start time the action is never active, whatever the end time is.
        if (startDateTime == null) return false
        val now = ZonedDateTime.now()
        // A null end means the action has no end. isAfter is strict, so at exactly startDateTime
        // the action is not yet active, but at exactly endDateTime it still is.
        return now.isAfter(startDateTime) && !(endDateTime?.let { now.isAfter(it) } ?: false) && containsSupportedRestrictions()
    }

    fun ticketRestriction(): Restriction? {
        // Returns null when the list is empty or when no entry sets numberOfTickets.
        return restrictions.firstOrNull { it.numberOfTickets != null }
    }

    fun xlRestriction(): Restriction? {
        return restrictions.firstOrNull { it.xlValue != null }
    }

    private fun containsSupportedRestrictions(): Boolean {
        // An action whose restrictions set only draw or free counts never becomes active.
        return ticketRestriction() != null || xlRestriction() != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(bannerText)
        out.writeString(activeText)
        out.writeString(ctaButtonText)
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeString(disclaimer)
        // The count must come first so createFromParcel knows how many Restriction entries to
        // read.
        out.writeInt(restrictions.size)
        restrictions.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionContent> = object : Parcelable.Creator<ActionContent> {

            override fun createFromParcel(parcel: Parcel): ActionContent {
                // Reads in exactly the write order; the !! assertions hold because the string
                // fields are non-null when written.
                return ActionContent(
                        name = parcel.readString()!!,
                        title = parcel.readString()!!,
                        bannerText = parcel.readString()!!,
                        activeText = parcel.readString()!!,
                        ctaButtonText = parcel.readString()!!,
                        startDateTime = parcel.readSerializable() as ZonedDateTime?,
                        endDateTime = parcel.readSerializable() as ZonedDateTime?,
                        disclaimer = parcel.readString()!!,
                        restrictions = List(parcel.readInt()) { Restriction.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ActionContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
