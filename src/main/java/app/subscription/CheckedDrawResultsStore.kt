package app.subscription

import draws.checked.CheckedDrawResults
import app.session.SessionStorage

class CheckedDrawResultsStore(val storage: SessionStorage) {

    /*
        Does the list contain all the identifiers of the product orders
        that were found in the checked draws with the given cutoffDate?
     */
    fun hasAllCheckedResults(cutoffDate: String?, productOrderIdentifiers: List<String>): Boolean {
        // Only the first draw whose drawId equals cutoffDate is checked. A missing table, draw or
        // list gives false, while an empty identifier list gives true.
        if (cutoffDate == null) return false

        return storage.get<CheckedDrawResults>("checked_draw_results_table")
            ?.draws?.firstOrNull { it.drawId == cutoffDate }
            ?.productOrderIdentifiers
            ?.containsAll(productOrderIdentifiers) == true
    }
}
