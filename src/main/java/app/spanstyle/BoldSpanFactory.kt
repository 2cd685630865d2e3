/*
 * Factory that ignores the configuration and props and returns a new bold colored span each call.
 */
package app.spanstyle

import rendering.SpanProps
import styling.SpanConfiguration
import styling.SpanFactory

class BoldSpanFactory(private val color: Int) : SpanFactory {

    override fun createSpan(
        configuration: SpanConfiguration,
        props: SpanProps
    ): Any {
        return BoldColorSpan(color)
    }
}
