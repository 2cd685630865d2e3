package app.codec

/** The array's elements in a new ArrayList, in order. */
fun <T> Array<out T>.asArrayList(): ArrayList<T> = arrayListOf(*this)
