/*
 * Rebuilds a DoublePair from a Parcel: the header check returns the position where the object
 * ends, then tagged fields are read until that point. Field 1 becomes the first double and field 2
 * the second. Any other field is skipped, and a field that never appears stays 0.0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the header's low 16 bits, which hold the field id.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    second = ParcelReader.readDouble(parcel, header);
                }
            } else {
                first = ParcelReader.readDouble(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DoublePair(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
