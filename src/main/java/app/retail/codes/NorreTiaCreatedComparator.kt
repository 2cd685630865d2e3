package app.retail.codes

import nl.jalsatra.android.core.data.database.model.NorreTia

// Orders retail codes by creation time, newest first.
class NorreTiaCreatedComparator<T> : Comparator<NorreTia> {
    override fun compare(a: NorreTia, b: NorreTia): Int {
        // The arguments are swapped for descending order. compareValues ranks null lowest, so
        // codes without createdAt sort last.
        return compareValues(b.dateTime, a.dateTime)
    }
}
