/*
 * Timed, touch-dismissed exclamation alert with dismissable false.
 */
package alert

import nl.delotto.lotto.R

class PlainExclamationAlertModel(title: String?, text: String) : AlertViewModel(title, text, false, true, R.drawable.ic_exclamation_16dp, false)
