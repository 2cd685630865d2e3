package util

/** The elements in a new ArrayList, for intent extras that take one. */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
