/*
 * Holds the numbers chosen in one row, kept in ascending order, together with a cap on how many
 * may be chosen and an optional list of per-number enabled flags. It writes itself to a Parcel by
 * hand. writeToParcel and ParcelCreator.createFromParcel must agree on the field order: the count
 * and then the numbers, the maximum, a 0/1 marker for whether enabledStates exists, and then, if
 * present, its size followed by 0/1 values.
 */
package nl.jalsatra.android.play

import android.os.Parcel
import android.os.Parcelable

data class SelectedNumberRow(
    val currentNumbers: MutableList<Int> = mutableListOf(),
    val maxSelectionCount: Int = 6,
    val enabledStates: List<Boolean>? = null) : Parcelable {

    fun addNumber(number: Int) {
        // Throws when the row is already full. Duplicates are not rejected. After each add the
        // list is re-sorted, so adding 3 to [1, 5] gives [1, 3, 5].
        if (maxSelectionCount == currentNumbers.size) {
            throw RuntimeException("No more selectable currentNumbers! Check with canAddNumber before()!")
        }
        currentNumbers.add(number)
        currentNumbers.sort()
    }

    fun toIntArray(): IntArray {
        return currentNumbers.toIntArray()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currentNumbers.size)
        currentNumbers.forEach {
            out.writeInt(it)
        }
        out.writeInt(maxSelectionCount)

        // Marker 0 means no enabled states were written, and writing stops here.
        if (enabledStates == null) {
            out.writeInt(0)
            return
        } else  out.writeInt(1)

        out.writeInt(enabledStates.size)
        enabledStates.forEach {
            out.writeInt( if (it) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<SelectedNumberRow> {
        override fun createFromParcel(parcel: Parcel): SelectedNumberRow {
            val currentNumbers = mutableListOf<Int>()
            val currentNumberCount = parcel.readInt()
            for (i in 0 until currentNumberCount) {
                currentNumbers.add(parcel.readInt())
            }
            val maxSelectionCount = parcel.readInt()

            var enabledStates: ArrayList<Boolean>? = null
            val nullable = parcel.readInt()
            // Any non-zero marker is treated as present, and the size and flags are then read in
            // the same order they were written.
            if (nullable != 0) {
                val arraySize = parcel.readInt()
                enabledStates = arrayListOf()
                for (i in 0 until arraySize) {
                    enabledStates.add(parcel.readInt() != 0)
                }
            }

            return SelectedNumberRow(currentNumbers, maxSelectionCount, enabledStates)
        }

        override fun newArray(size: Int): Array<SelectedNumberRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedNumberRow> = ParcelCreator()
    }
}
