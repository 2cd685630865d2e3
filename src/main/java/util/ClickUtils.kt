package util

import android.view.View
import app.lotto.extensions.setTrackedClickListener
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** Runs [onClick] on taps of [view], each tap tracked through [viewModel]. */
fun setOnTrackedClickListener(view: View, onClick: () -> Unit, viewModel: BaseTrackingViewModel) =
    view.setTrackedClickListener(onClick, viewModel)
