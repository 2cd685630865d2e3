/*
 * Value provider that always reports nothing to save by returning null.
 */
package savedstate

object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
