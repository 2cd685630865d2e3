package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val onboardingFragments: List<Fragment>) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = onboardingFragments.size

    /**
     * Returns the stored instances, which the activity also calls onPageProgress on directly.
     */
    override fun createFragment(position: Int): Fragment = onboardingFragments[position]
}
