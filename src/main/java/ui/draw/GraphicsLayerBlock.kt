/*
 * Callable block that copies a fixed shadow elevation, shape and shadow colours onto a
 * GraphicsLayerScope, so it can be passed wherever a graphics-layer lambda is expected.
 */
package ui.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

internal class GraphicsLayerBlock(
    private val shadowElevation: Dp,
    private val shape: Shape,
    private val ambientShadowColor: Color,
    private val spotShadowColor: Color
) : (GraphicsLayerScope) -> Unit {

    // The layer is never clipped to its shape.
    private val clip = false

    override fun invoke(graphicsLayer: GraphicsLayerScope) = graphicsLayer.run {
        // The Dp is turned into pixels with the scope's density each time the block runs.
        this.shadowElevation = this@GraphicsLayerBlock.shadowElevation.toPx()
        this.shape = this@GraphicsLayerBlock.shape
        this.clip = this@GraphicsLayerBlock.clip
        this.ambientShadowColor = this@GraphicsLayerBlock.ambientShadowColor
        this.spotShadowColor = this@GraphicsLayerBlock.spotShadowColor
    }

}
