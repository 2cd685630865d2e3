/*
 * Shows a confirmation screen that ends only through its view model. A success or failure event
 * each sets its own result code and finishes the activity, which reports the outcome to the
 * launching screen. The screen view is tracked on creation.
 */
package nl.jalsatra.android.retail.play.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import app.databinding.NorreTiaSuccessBinding
import nl.delotto.lotto.R
import app.session.AnalyticsService

class PlayNorreTiaSuccessActivity : BaseActivity<NorreTiaSuccessBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(PlayNorreTiaSuccessViewModel::class.java)
    }

    override val layoutId = R.layout.activity_play_retail_code_success

    /**
     * Swallowing back presses means the caller always receives one of the two result codes.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        viewModel.successEvent.observe(this, Observer {
            setResult(45100)
            finish()
        })
        viewModel.failureEvent.observe(this, Observer {
            setResult(45101)
            finish()
        })
        viewModel.trackScreen(AnalyticsService.Screen.RETAIL_CODE_SUCCESS)
    }
}
