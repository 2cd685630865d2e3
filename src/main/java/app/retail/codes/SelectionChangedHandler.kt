/*
 * Forwards a row's checked state, with its bind-time position, to the adapter listener.
 */
package app.retail.codes

class SelectionChangedHandler(
    private val adapter: RetailCodesAdapter,
    private val position: Int
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        adapter.listener?.onSelectionChanged(position, checked)
    }
}
