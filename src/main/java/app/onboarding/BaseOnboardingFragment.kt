/*
 * Base for onboarding pages: progress updates are ignored by default, and a ready flag is raised
 * once the view is created.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import ui.base.BaseFragment
import onboarding.OnboardingPage

abstract class BaseOnboardingFragment<B : ViewDataBinding> : BaseFragment<B>(),
    OnboardingPage {

    /**
     * Subclasses return early from onPageProgress while this is false.
     */
    var ready: Boolean = false

    override fun onPageProgress(progress: Float) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ready = true
    }
}
