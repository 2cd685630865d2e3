/*
 * Derives, once at construction, the counts, empty flags and marked item lists for two code lists.
 * Each item is marked activated when its code is also in the other list.
 */
package ticket.result

import androidx.lifecycle.ViewModel

class CodesViewModel(val yourCodes: List<String>, val winningCodes: List<String>) : ViewModel() {

    val yourCount = yourCodes.count()
    val winningCount = winningCodes.count()

    val hasYourCodes = yourCodes.isNotEmpty()

    /**
     * For your codes [A, B] and winning codes [B, C], this gives A false and B true, while the
     * winning items give B true and C false.
     */
    val yourCodeItems = ArrayList(yourCodes.map {
        val isActivated = winningCodes.contains(it)
        ActivatedCode(it, isActivated)
    })

    val winningCodeItems = ArrayList(winningCodes.map {
        val isActivated = yourCodes.contains(it)
        ActivatedCode(it, isActivated)
    })

    val hasWinningCodes = winningCodes.isNotEmpty()
}
