package base

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import nl.jalsatra.android.core.component.viewmodel.RefreshingViewModel

/**
 * The timer task of a RefreshingViewModel: each run refreshes the ViewModel (not a manual refresh) on the main thread.
 */
class RefreshTask(private val viewModel: RefreshingViewModel) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post { viewModel.onRefresh(false) }
    }
}
