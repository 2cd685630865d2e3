/*
 * Holds one ActionContent's title, banner and button texts for data binding, plus an event the
 * adapter observes.
 */
package actions.ui

import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.cms.ActionContent

class ActionItemState(
  val content: ActionContent
) {
  val title = content.title
  val bannerText = content.bannerText
  val ctaButtonText = content.ctaButtonText
  val event = SingleLiveEvent<ActionContent>()
}
