package nl.jalsatra.android.draw

import nl.jalsatra.android.core.openapi.models.Draw

/**
 * What the draw tile shows: the results of the last closed draw, results pending, the next draw, or nothing.
 */
sealed class DrawsState {
    class Results(val closedDraw: Draw, val openDraw: Draw) : DrawsState()
    class Pending(val openDraw: Draw) : DrawsState()
    class Upcoming(val openDraw: Draw) : DrawsState()
    class Empty : DrawsState()
}
