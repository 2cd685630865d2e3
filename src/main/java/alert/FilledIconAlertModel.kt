/*
 * Infinite-duration, touch-dismissed alert with the filled icon and dismissable false.
 */
package alert

import nl.delotto.lotto.R

class FilledIconAlertModel(title: String, text: String) : AlertViewModel(title, text, true, true, R.drawable.ic_alert_filled, false)
