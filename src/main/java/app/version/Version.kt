/*
 * Version made from a list of ints, with a 1.0.7 default and an empty instance. The reader decodes
 * a count followed by that many ints.
 */
package app.version

import versioning.BaseVersion
import java.io.DataInputStream
import java.io.InputStream

class Version(vararg numbers: Int) : BaseVersion(*numbers) {
    companion object {
        val defaultVersion = Version(1, 0, 7)

        val emptyVersion = Version()
    }

    object VersionReader {
        fun read(stream: InputStream): Version {
            val inputStream = DataInputStream(stream)
            val size = inputStream.readInt()
            // A count of zero or less gives an empty range and so an empty version; ints are
            // big-endian, as DataInputStream reads them.
            val numbers = (1..size).map { inputStream.readInt() }.toIntArray()

            return Version(*numbers)
        }
    }
}
