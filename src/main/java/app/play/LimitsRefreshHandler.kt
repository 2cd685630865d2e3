/*
 * Hands any change in the ticket list to the view model's refresh, ignoring the list itself.
 */
package app.play

import kotlin.jvm.internal.Lambda

internal class LimitsRefreshHandler(@JvmField val viewModel: BaseOrderViewModel) :
    Lambda<Unit>(1), (List<NumberChooserViewModel>) -> Unit {
    override fun invoke(list: List<NumberChooserViewModel>) {
        viewModel.refresh()
    }
}
