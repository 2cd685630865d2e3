package ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.injection.AppEnvironment

/**
 * Base of the app's screens: sets the content view from [layoutId] through data binding and hands the
 * app component to subclasses.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    val appComponent: AppEnvironment
        get() = application.getSystemService(AppEnvironment::class.java.name) as AppEnvironment

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
    }
}
