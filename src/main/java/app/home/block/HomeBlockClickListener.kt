/*
 * Callbacks a home block row fires on click, carrying either an explanation or a URL.
 */
package app.home.block

import android.view.View
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation

interface HomeBlockClickListener {
    fun onExplanationClick(view: View?, explanation: HomePageExplanation?)

    fun onUrlClick(view: View?, url: String?)
}
