package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.injection.AppEnvironment
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * Base of the app's fragments: inflates [layoutId] through data binding and hands the app component to
 * subclasses.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    /** The binding set in onCreateView. */
    fun requireBinding(): B = binding

    val appComponent: AppEnvironment
        get() = requireContext().applicationContext.getSystemService(AppEnvironment::class.java.name) as AppEnvironment

    /** Tracks the clicks of the screen's tracked controls, with the app's analytics. */
    val trackingViewModel: BaseTrackingViewModel by lazy {
        object : BaseTrackingViewModel(appComponent.viewModelFactory().analyticsTracker, 0) {}
    }

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** With [animationsEnabled] off, fragment transitions run without their animations. */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (animationsEnabled) super.onCreateAnimation(transit, enter, nextAnim)
        else object : Animation() {}

    companion object {
        @JvmStatic
        var animationsEnabled = true
    }
}
