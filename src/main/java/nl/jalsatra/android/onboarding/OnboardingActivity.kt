/*
 * Runs onboarding with three fragments (jackpot, ticket results and scan) and a row of seven page
 * dot views that move with the background offset. onCreate collects the dots once and pushes one
 * of them right with a left margin. setBackgroundOffset then shifts every collected dot by the
 * offset and hides those that are off screen.
 */
package nl.jalsatra.android.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import onboarding.OnboardingActivity2
import app.onboarding.BaseOnboardingFragment
import app.onboarding.OnboardingJackpotFragment
import app.onboarding.OnboardingScanFragment
import app.onboarding.OnboardingTicketResultsFragment
import app.databinding.OnboardingBinding2
import kotlin.math.ceil
import kotlin.math.roundToInt

class OnboardingActivity : OnboardingActivity2() {

    companion object {
        const val defaultIndex = 0
    }

    private val pageViews = mutableListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as OnboardingBinding2).apply {
            // Filled only here, and setBackgroundOffset walks this list, so it moves nothing
            // before onCreate has run.
            pageViews.addAll(listOf(pageDot3, pageDot2, pageDot6, pageDot5, pageDot1, pageDot7, pageDot4))

            // Unspecified specs give pageDot4 its natural width before layout. The margin is three
            // screen widths minus that width, for example 1080 * 3 - 200 = 3040.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            pageDot4.measure(widthSpec, heightSpec)
            val width = pageDot4.measuredWidth
            val allowedWidth = screenWidthLazy.value * 3
            val diff = allowedWidth - width
            (pageDot4.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = ceil(diff.toDouble()).roundToInt()
        }
    }

    override fun getOnboardingFragments(): List<BaseOnboardingFragment<out ViewDataBinding>> {
        return listOf(OnboardingJackpotFragment(), OnboardingTicketResultsFragment(), OnboardingScanFragment())
    }

    override fun setBackgroundOffset(offset: Float) {
        for (view in pageViews) {
            view.translationX = offset
            // view.x includes the translation set just above, so a dot becomes GONE once it lies
            // wholly left of the screen or starts past its right edge.
            view.visibility = if (view.x < -view.width || view.x > screenWidthLazy.value) View.GONE else View.VISIBLE
        }
    }
}
