/*
 * A parcelable button with a title and optional subtitle; its click handler exists only in memory.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Button(
    val title: String,
    val subtitle: String?
) : Parcelable {
    /**
     * Lambdas are not parcelled, so a Button restored from a Parcel has a null onClick until it is
     * set again.
     */
    @IgnoredOnParcel
    var onClick: (() -> Unit)? = null
}
