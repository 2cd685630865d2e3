/*
 * Marks a draw, by drawId, as selected or deselected.
 */
package drawstate

sealed class DrawSelection constructor(val drawId: Long) {
    class SelectedDraw constructor(drawId: Long) : DrawSelection(drawId)
    class DeselectedDraw constructor(drawId: Long) : DrawSelection(drawId)
}
