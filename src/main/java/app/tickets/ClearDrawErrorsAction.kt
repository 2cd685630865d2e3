/*
 * Pushes each collected draw error into errorState in map order, so the last one stays, then turns
 * loading off.
 */
package app.tickets

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.tickets.MyTicketsViewModel

class ClearDrawErrorsAction(val viewModel: MyTicketsViewModel) : () -> Unit {

    override operator fun invoke() {
        for (error in viewModel.errorsByDate.entries) {
            viewModel.errorState.value = error.value
        }

        viewModel.isLoading.value = false
    }
}
