/*
 * Forwards a clicked code to the adapter's listener, doing nothing when no listener is set.
 */
package app.retail.codes

import nl.jalsatra.android.core.data.database.model.NorreTia

class CodeClickHandler(
    private val adapter: RetailCodesAdapter
) : (NorreTia) -> Unit {

    override fun invoke(code: NorreTia) {
        adapter.listener?.onCodeClick(code)
    }
}
