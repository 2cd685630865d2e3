/*
 * Colours the date pager card from the carousel's selected view: pink for a
 * DoubleDrawCarouselItemView, green for any other view.
 */
package drawresult

import android.view.View
import androidx.core.content.ContextCompat
import app.tickets.ui.DoubleDrawCarouselItemView
import nl.delotto.lotto.R

class DatePagerBackgroundLambda(private val fragment: DrawResultFragment) : (View?)->Unit{
    override fun invoke(p1: View?) {
        // A null view also passes the !is check, so having no selection gives the green
        // background.
        if(p1 !is DoubleDrawCarouselItemView) {
            fragment.requireBinding().carouselView.binding.cardView.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_date_pager_back_green
            )
        }else{
            fragment.requireBinding().carouselView.binding.cardView.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_date_pager_back_pink
            )
        }
    }

}
