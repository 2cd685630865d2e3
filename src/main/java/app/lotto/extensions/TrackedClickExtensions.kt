package app.lotto.extensions

import android.view.View
import app.session.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * Sets a click listener that first reports the tap (kind and text of the view) through [viewModel], then runs
 * [clickListener].
 */
fun View.setTrackedClickListener(clickListener: () -> Unit, viewModel: BaseTrackingViewModel) {
    setOnClickListener {
        viewModel.trackInteraction(AnalyticsService.LoginButtonClicked(it))
        clickListener()
    }
}

/** [setTrackedClickListener] with the view model first and the click handler last. */
fun View.onClickTracked(viewModel: BaseTrackingViewModel, clickListener: () -> Unit) =
    setTrackedClickListener(clickListener, viewModel)

/** [setTrackedClickListener] on [view], in the form that takes the view as its first argument. */
fun setOnClickWithTracking(view: View, clickListener: () -> Unit, viewModel: BaseTrackingViewModel) =
    view.setTrackedClickListener(clickListener, viewModel)
