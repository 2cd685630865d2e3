/*
 * Draw modifier that runs a given DrawScope lambda and then the node's own content, so the custom
 * drawing sits beneath the content.
 */
package ui.draw

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo

internal class OnDrawModifier(
    private val onDraw: DrawScope.() -> Unit
) : InspectorValueInfo(NoInspectorInfo), DrawModifier {

    /**
     * apply runs onDraw and returns the same scope, and run then draws the content on top.
     */
    override fun ContentDrawScope.draw() = apply { onDraw() }.run { drawContent() }

    /**
     * Equality and the hash depend only on the onDraw lambda, so two instances wrapping the same
     * lambda count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDrawModifier) return false
        if (onDraw != other.onDraw) return false
        return true
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }

}
