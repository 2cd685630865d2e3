package collection

/** The list that `app.util.filterValid` fills with the values that are not absent. */
class FilteredList<T> : ArrayList<T>()
