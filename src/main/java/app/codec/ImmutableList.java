/*
 * Base for a read-only, random-access List whose reads are built from size() and get(i), while the
 * index-based add, addAll, remove and set throw UnsupportedOperationException. equals and hashCode
 * compare and hash element by element, in order, as java.util.List defines them. Iterators come
 * from listIterator(index). The static of builds a two-element RegularImmutableList and rejects
 * nulls.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

import text.MessageFormatter;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator(index) never allocates for one.
     */
    public static final UnmodifiableListIterator EMPTY_ITR = new UnmodifiableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * A null in either slot throws NullPointerException with a message built from "at index " and
     * that slot, so of(a, null) fails on index 1.
     */
    public static RegularImmutableList of(Object first, Object second) {
        Object[] elements = new Object[2];
        elements[0] = first;
        elements[1] = second;
        for (int index = 0; index < 2; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(MessageFormatter.format(20, "at index ", index));
            }
        }
        return new RegularImmutableList(elements, 2);
    }

    @Override // java.util.List
    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // app.codec.ImmutableCollection
    public int copyIntoArray(int offset, Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override // java.util.List
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Others are walked with an iterator, so a
        // linked list is not scanned from its head on each get.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ListUtils.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        UnmodifiableListIterator listIterator = listIterator(0);
        Iterator iterator = list.iterator();
        // The sizes already match, so this returns true only when both iterators run out together
        // after every pair compared equal.
        do {
            if (!listIterator.hasNextElement()) {
                if (iterator.hasNext()) {
                    return false;
                }
                return true;
            }
        } while (iterator.hasNext() && ListUtils.equal(listIterator.nextElement(), iterator.next()));
        return false;
    }

    @Override // java.util.List
    public final int hashCode() {
        int size = size();
        // Gives the same result as List.hashCode: starting from 1, each element's hash is added to
        // 31 times the running value. Elements hashing to 2 and 3 give 1*31+2=33, then
        // 33*31+3=1026.
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // The double complement leaves the value unchanged.
            hash = ~(~((hash * 31) + get(i).hashCode()));
        }
        return hash;
    }

    @Override // java.util.List
    public final int indexOf(@CheckForNull Object obj) {
        // A null argument is never searched for, so it gives -1 and contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        androidx.activity.r_2.t0(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A full-range request returns this, and an empty one returns the shared EMPTY list.
        // Otherwise the result is a SubList over this with fromIndex and length, so subList(1, 4)
        // on five elements gives SubList(this, 1, 3).
        return length == size() ? this : length == 0 ? RegularImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }

    @Override // app.codec.ImmutableCollection
    public final UnmodifiableListIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final UnmodifiableListIterator listIterator(int index) {
        androidx.activity.r_2.r0(index, size());
        // An empty list gets EMPTY_ITR whatever the index.
        return isEmpty() ? EMPTY_ITR : new UnmodifiableListIterator(this, index);
    }

    @Override // java.util.List
    public final boolean contains(@CheckForNull Object obj) {
        return indexOf(obj) >= 0;
    }
}
