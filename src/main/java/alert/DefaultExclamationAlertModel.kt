/*
 * Exclamation-icon alert whose flags default to timed, touch-dismissed and dismissable.
 * @JvmOverloads gives Java callers the shorter constructors.
 */
package alert

import nl.delotto.lotto.R

class DefaultExclamationAlertModel @JvmOverloads constructor(
    title: String?,
    text: String,
    enableInfiniteDuration: Boolean = false,
    dismissOnTouch: Boolean = true,
    dismissable: Boolean = true,
) : AlertViewModel(
    title,
    text,
    enableInfiniteDuration,
    dismissOnTouch,
    R.drawable.ic_exclamation_16dp,
    dismissable = dismissable,
)
