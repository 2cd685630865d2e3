package nl.jalsatra.android.core.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.openapi.models.Draw

/**
 * One entry of the draw carousel and calendar: a draw and, on a day with two draws, the second one ([resultDraw]).
 */
@Parcelize
class DrawNavigationData(val draw: Draw, var resultDraw: Draw?) : Parcelable
