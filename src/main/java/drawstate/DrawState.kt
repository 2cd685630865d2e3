/*
 * Describes a draw's result state by drawId. Only AvailableDrawState carries a DrawResult; the
 * pending, no-draw and cancelled states always hold null.
 */
package drawstate

import nl.jalsatra.android.core.openapi.models.DrawResult

/**
 * The DrawState for a draw results.
 */
sealed class DrawState constructor(
        val drawId: Long,
        val drawResult: DrawResult?) {

    class PendingDrawState(drawId: Long) : DrawState(drawId, null)

    class NoDrawState(drawId: Long) : DrawState(drawId, null)

    class CancelledDrawState(drawId: Long) : DrawState(drawId, null)

    class AvailableDrawState(drawId: Long, drawResult: DrawResult) :
            DrawState(drawId, drawResult)

}
