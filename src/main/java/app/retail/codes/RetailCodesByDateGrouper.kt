/*
 * Sorts retail codes with NorreTiaCreatedComparator, then groups them by their long-format date,
 * lowercased with the Dutch locale. groupBy keeps the sorted order for both keys and group
 * members.
 */
package app.retail.codes

import app.injection.AppConstants
import app.format.FormatUtils
import nl.jalsatra.android.core.data.database.model.NorreTia

object RetailCodesByDateGrouper : (List<NorreTia>) -> Map<String, List<NorreTia>> {

    override fun invoke(retailCodes: List<NorreTia>): Map<String, List<NorreTia>> {
        return retailCodes.sortedWith(NorreTiaCreatedComparator<NorreTia>()).groupBy {
            FormatUtils.dateLongFormat.format(it.dateTime).lowercase(AppConstants.DUTCH_LOCALE)
        }
    }
}
