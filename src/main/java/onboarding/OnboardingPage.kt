/*
 * Pages receive scroll progress from -1 (arriving) through 0 (settled) to 1 (leaving).
 */
package onboarding

interface OnboardingPage {
    fun onPageProgress(progress: Float)
}
