package app.tickets

import jh.w_2
import nl.delotto.lotto.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.MyTicketsViewModel

class TicketsErrorHandler(val viewModel: MyTicketsViewModel) :
    (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        vp.a_2.n(throwable, "Unable to update all product order overviews.")

        // True only when the feature is enabled, or disabled but with both a button title and a
        // URL. A null feature gives false.
        viewModel.isUpdating.k(
            (viewModel.myTicketsFeature.d()?.disabled == true &&
                    viewModel.myTicketsFeature.d()?.buttonTitle != null &&
                    viewModel.myTicketsFeature.d()?.buttonURL != null) ||
                    viewModel.myTicketsFeature.d()?.disabled == false
        )

        // A DrawsNotFoundException with collected draw errors shows a draw error. Anything else
        // goes through errorMapper.
        viewModel.errors.k(
            if (throwable is MyTicketsViewModel.DrawsNotFoundException && viewModel.drawErrors.isNotEmpty()) {
                // Built from one collected entry picked by w_2.V. A null errorTitle throws
                // NullPointerException here.
                w_2.V(viewModel.drawErrors.entries).value.let { error: Error ->
                    Error(
                        throwable,
                        "${error.errorTitle!!} ${error.errorMessage}",
                        viewModel.appContext.getString(R.string.error_unknown_title)
                    )
                }
            } else {
                // Show error when product order loading failed
                viewModel.errorMapper.map(throwable, disposable = true)
            }
        )

        viewModel.drawErrors.clear() // Clear the collected draw errors again
    }

}
