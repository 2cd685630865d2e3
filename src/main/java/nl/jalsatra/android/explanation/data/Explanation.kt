/*
 * Parcelable explanation content: a title, optional text and up to two optional Buttons.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Explanation(
    val title: String,
    val explanation: String?,
    val button: Button?,
    val closeButton: Button?
) : Parcelable
