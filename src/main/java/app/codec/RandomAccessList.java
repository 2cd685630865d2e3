/*
 * CameraUseCaseManager subclass that only adds the RandomAccess marker and passes its constructor
 * arguments straight through.
 */
package app.codec;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends CameraUseCaseManager implements RandomAccess {
    public RandomAccessList(AuthStore authStore, Object obj, List list, ListBuilder listBuilder) {
        super(authStore, obj, list, listBuilder);
    }
}
