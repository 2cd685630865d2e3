/*
 * Infinite, touch-dismissed exclamation alert with an optional button title and URL, neither of
 * which is compared in equals.
 */
package alert

import nl.delotto.lotto.R

class PersistentExclamationAlertModel(title: String?, text: String, val buttonTitle: String? = null, val buttonUrl: String? = null) : AlertViewModel(title, text, true, true, R.drawable.ic_exclamation_16dp, true)
