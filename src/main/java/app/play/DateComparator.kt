/*
 * Orders DrawUpsellContent items by date, earliest first; compareValues puts a null date first.
 */
package app.play

import content.DrawUpsellContent

internal class DateComparator : Comparator<DrawUpsellContent> {
    override fun compare(a: DrawUpsellContent, b: DrawUpsellContent): Int {
        return compareValues(a.date, b.date)
    }
}
