package ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.injection.AppEnvironment
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * Base of the app's screens: sets the content view from [layoutId] through data binding and hands the
 * app component to subclasses.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    val appComponent: AppEnvironment
        get() = application.getSystemService(AppEnvironment::class.java.name) as AppEnvironment

    /** Tracks the clicks of the screen's tracked controls, with the app's analytics. */
    val trackingViewModel: BaseTrackingViewModel by lazy {
        object : BaseTrackingViewModel(appComponent.viewModelFactory().analyticsTracker, 0) {}
    }

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }
}
