/*
 * Runs an onboarding pager whose pages come from a subclass, and drives the rest of the screen
 * from a single page-change callback. On every scroll step that callback shifts the background,
 * reports progress to the two visible pages, fades and slides the go-to-app and skip buttons, and
 * cross-fades the title and body text. Both buttons finish this activity and start the home
 * screen. The callback is registered in onCreate and unregistered in onDestroy. Each pause stores
 * the "onboarding_seen" flag, and each resume reports the screen to analytics.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.session.AnalyticsService
import ui.base.BaseActivity
import app.databinding.OnboardingBinding2
import app.lotto.extensions.setTrackedClickListener
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.onboarding.OnboardingViewModel
import kotlin.math.abs
import kotlin.math.sqrt

abstract class OnboardingActivity2 : BaseActivity<OnboardingBinding2>() {

    @get:LayoutRes override val layoutId = R.layout.activity_onboarding_base

    /**
     * Must return only OnboardingPage fragments, in page order; onCreate throws otherwise, while
     * an empty list passes the check.
     */
    abstract fun getOnboardingFragments(): List<Fragment>

    /**
     * Receives a pixel offset that is zero on the first page and grows more negative with each
     * page scrolled, as computed in onPageScrolled.
     */
    abstract fun setBackgroundOffset(offset: Float)

    /**
     * Created on first use, through a provider that uses appComponent.analytics as its factory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.analytics).get(OnboardingViewModel::class.java)
    }

    /**
     * Kept so that onDestroy can unregister the same callback instance.
     */
    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    /**
     * Starts at -1, so the first scroll callback never matches and always sets the label and body
     * text.
     */
    private var currentPage = -1

    /**
     * Read once on first use, so the width stays fixed for this activity instance.
     */
    val screenWidthLazy = lazy {
        resources.displayMetrics.widthPixels.toFloat()
    }

    private val screenWidth by screenWidthLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            lifecycleOwner = this@OnboardingActivity2
            setViewModel(this@OnboardingActivity2.viewModel)
            // The all() check runs before the adapter is built, and the adapter may swap in
            // fragments restored by the fragment manager.
            val adapter = getOnboardingFragments().let { fragments ->
                if (fragments.all { it is OnboardingPage }) {
                    OnboardingPagerAdapter(
                        supportFragmentManager,
                        lifecycle,
                        fragments
                    )
                } else {
                    // error() throws IllegalStateException, so a mis-typed page fails at startup
                    // rather than during scrolling.
                    error("getOnboardingFragments() must return Fragments that implement OnboardingFragment")
                }
            }
            pager.run {
                pager.adapter = adapter
                // Keeps up to five pages on each side attached, so the neighbouring pages that
                // receive onPageProgress stay alive.
                offscreenPageLimit = 5
                pageIndicator.setViewPager(this)
            }

            btnGoToApp.setTrackedClickListener({
                finish()
                startActivity(HomeActivity.createIntent(this@OnboardingActivity2, false))
            }, trackingViewModel)

            btnSkip.setTrackedClickListener({
                finish()
                startActivity(HomeActivity.createIntent(this@OnboardingActivity2, false))
            }, trackingViewModel)

            pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The offset is the total scrolled pixels, negated: with a width of 1080 and
                    // 540 pixels into page 1, it is -(1080 + 540) = -1620.
                    setBackgroundOffset(-(screenWidth * position + positionOffsetPixels))

                    // The current page gets positionOffset, rising from 0 to 1 as it leaves. The
                    // next page gets offset - 1, rising from -1 to 0 as it arrives: at 0.25 that
                    // is 0.25 and -0.75.
                    adapter.onboardingFragments.let { fragments ->
                        if (position < fragments.size - 1) {
                            (fragments[position + 1] as? OnboardingPage)?.onPageProgress(-1 + positionOffset)
                        }
                        (fragments[position] as? OnboardingPage)?.onPageProgress(positionOffset)

                        // 0 on the last page, -1 one page before it
                        val endProgress = position - (fragments.size - 1) + positionOffset
                        // With 3 pages, position 1 at offset 0.5 gives endProgress -0.5. The
                        // go-to-app button is then shown, moved down by half the gap below the
                        // indicator, and at alpha 1 - sqrt(0.5) ≈ 0.29.
                        btnGoToApp.visibility =
                            if (endProgress > -1) View.VISIBLE else View.INVISIBLE
                        // Pages more than one step from the end only hide the button; at exactly
                        // -1 it is still placed fully down and transparent.
                        if (endProgress < -1) return@let
                        btnGoToApp.translationY =
                            (container.height - pageIndicator.bottom) * abs(endProgress)
                        btnGoToApp.alpha = 1 - sqrt(abs(endProgress))
                        // Skip is left alone at -1. At 0, which is the last page settled, it is
                        // GONE; in between its alpha is sqrt(|endProgress|), about 0.71 at -0.5.
                        if (endProgress <= -1) return@let
                        btnSkip.visibility =
                            if (endProgress == 0f) View.GONE else View.VISIBLE
                        btnSkip.alpha = sqrt(abs(endProgress))
                    }

                    // Rounds to the nearest page, so the text switches at the scroll midpoint.
                    var newPage = position
                    if (positionOffset >= .5f) {
                        newPage++
                    }

                    // Gives 1 at offsets 0 and 1 and 0 at 0.5, so the text is invisible exactly
                    // when it is swapped.
                    val offset = abs(positionOffset - .5f) * 2
                    nextLabel.alpha = offset
                    bodyView.alpha = offset
                    // Returns from onPageScrolled itself, skipping the string lookups while the
                    // nearest page is unchanged.
                    if (newPage == currentPage) return
                    currentPage = newPage

                    nextLabel.text = getString(
                        when (newPage) {
                            // Only page 0 depends on viewModel.hasFeature; every page from 2 on
                            // shares the step 3 strings.
                            0 -> if (this@OnboardingActivity2.viewModel.hasFeature) R.string.onboarding_step_1_title else R.string.onboarding_step_playstore_1_title
                            1 -> R.string.onboarding_step_2_title
                            else -> R.string.onboarding_step_3_title
                        }
                    )

                    bodyView.text = getString(
                        when (newPage) {
                            0 -> if (this@OnboardingActivity2.viewModel.hasFeature) R.string.onboarding_step_1_subtitle else R.string.onboarding_step_playstore_1_subtitle
                            1 -> R.string.onboarding_step_2_subtitle
                            else -> R.string.onboarding_step_3_subtitle
                        }
                    )
                }
            }.also { pager.registerOnPageChangeCallback(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback, because it holds this activity and its binding.
        pageChangeListener?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so leaving by a button, by back or to another app all mark
        // onboarding as seen.
        viewModel.preferences.run {
            preferences.edit { putBoolean("onboarding_seen", true) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(AnalyticsService.Screen.Onboarding)
    }
}
