package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The given fragments, except where a recreated activity's fragment manager restored the page's fragment (tagged
     * "f" and its position): the pager shows that one, so the activity's onPageProgress calls reach it.
     */
    val onboardingFragments: List<Fragment> = fragments.mapIndexed { position, fragment -> fm.findFragmentByTag("f$position") ?: fragment }

    override fun getItemCount() = onboardingFragments.size

    /**
     * Returns the stored instances, which the activity also calls onPageProgress on directly.
     */
    override fun createFragment(position: Int): Fragment = onboardingFragments[position]
}
