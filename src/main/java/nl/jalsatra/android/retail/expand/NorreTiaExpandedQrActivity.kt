/*
 * Shows a QR code full-screen at full window brightness, either rendered from a code string or
 * loaded from storage by id. createIntent packs the optional extras, and setupUI reads them back
 * and hands them to the view model. Observers on the view model's LiveData then start rendering or
 * the stored lookup, and the qrBitmap observer puts the result on screen. Brightness is forced up
 * in onCreate and handed back to the system in onDestroy.
 */
package nl.jalsatra.android.retail.expand

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.NorreTiaQrBinding
import nl.delotto.lotto.R
import ui.base.BaseActivity

class NorreTiaExpandedQrActivity : BaseActivity<NorreTiaQrBinding>() {

    companion object {

        private const val PARAM_TITLE = "key_retail_code_title"
        private const val PARAM_PB_CODE = "key_retail_code_pb_code"
        private const val PARAM_QR_ID = "key_retail_code_qr_id"

        fun createIntent(
            context: BaseActivity<*>,
            pbCode: String? = null,
            qrId: Long? = null,
            title: String?
        ): Intent {
            return Intent(context, NorreTiaExpandedQrActivity::class.java).apply {
                // Each extra is written only when non-null, so setupUI can tell a missing value
                // from a present one.
                title?.let { putExtra(PARAM_TITLE, title) }
                pbCode?.let { putExtra(PARAM_PB_CODE, pbCode) }
                qrId?.let { putExtra(PARAM_QR_ID, it) }
            }
        }
    }

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * so a rendered bitmap survives rotation.
     */
    val viewModel: NorreTiaExpandedQrViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(NorreTiaExpandedQrViewModel::class.java)
    }

    override val layoutId = R.layout.activity_retail_qr_expanded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.viewModel = viewModel
        val window: Window = window
        val layoutParams = window.attributes
        // 1f is maximum brightness for this window only, and onDestroy's -1f returns control to
        // the system setting.
        layoutParams?.screenBrightness = 1f
        window.setAttributes(layoutParams)
        setupUI()
    }

    /**
     * Set screen brightness back to automatic
     */
    override fun onDestroy() {
        super.onDestroy()
        val window = window
        val layoutParams = window.attributes
        layoutParams?.screenBrightness = -1f
        window.attributes = layoutParams
    }

    private fun setupUI() {

        val title = intent.getStringExtra(PARAM_TITLE)
        val pbCode = intent.getStringExtra(PARAM_PB_CODE)
        // Without this extra (opened with a code only) no stored code is looked up.
        val qrId = if (intent.hasExtra(PARAM_QR_ID)) intent.getLongExtra(PARAM_QR_ID, 0L) else null

        // Values are set before the observers below are registered, which still works because
        // LiveData hands its current value to an observer when it becomes active.
        viewModel.run {
            setTitle(title ?: "")
            pbCode?.let { setPbCode(it) }
            setQrId(qrId)
        }

        // Both the rendered and the stored path publish into qrBitmap, so when both pbCode and
        // qrId are set, whichever posts last is shown.
        viewModel.qrBitmap.observe(this, Observer {
            it?.let {
                binding.qrImage.setImageBitmap(it)
            }
        })

        viewModel.pbCode.observe(this, Observer {
            it?.let {
                // Screen width is used for both sides of the square bitmap, e.g. a 1080 px wide
                // screen gives 1080×1080.
                viewModel.generateQrCode(it, resources.displayMetrics.widthPixels)
            }
        })

        viewModel.qrId.observe(this, Observer {
            it?.let {
                viewModel.getQrCode(it)
            }
        })
    }
}
