/*
 * Handles a failed product order refresh: logs it, recomputes isUpdating from the my-tickets
 * feature, publishes a single error, then empties errorsByDate so draw errors collected for this
 * refresh do not carry into the next.
 */
package app.tickets

import nl.delotto.lotto.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.MyTicketsViewModel

class TicketsErrorHandler(val viewModel: MyTicketsViewModel) :
    (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Unable to update all product order overviews.")

        // True if the feature is enabled, or disabled but with both a button title and URL; false
        // when the feature value is null.
        viewModel.isUpdating.value = (
            (viewModel.myTicketsFeature.value?.disabled == true &&
                    viewModel.myTicketsFeature.value?.buttonTitle != null &&
                    viewModel.myTicketsFeature.value?.buttonURL != null) ||
                    viewModel.myTicketsFeature.value?.disabled == false
        )

        // Collected draw text replaces the mapped error only for DrawsNotFoundException with at
        // least one collected entry.
        viewModel.errors.value = (
            if (throwable is MyTicketsViewModel.DrawsNotFoundException && viewModel.errorsByDate.isNotEmpty()) {
                // Built from one collected entry picked by first(). A null errorTitle throws
                // NullPointerException here.
                viewModel.errorsByDate.entries.first().value.let { error: Error ->
                    Error(
                        throwable,
                        "${error.errorTitle!!} ${error.errorMessage}",
                        viewModel.context.getString(R.string.error_unknown_title)
                    )
                }
            } else {
                // Show error when product order loading failed
                viewModel.errorMapper.map(throwable)
            }
        )

        viewModel.errorsByDate.clear() // Clear the collected draw errors again
    }

}
