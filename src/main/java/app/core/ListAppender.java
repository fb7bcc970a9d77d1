/*
 * Appends each result it receives to a wrapped ArrayList at a running index. It also offers a
 * static conversion of a byte array to an Iterable. Both paths go through int-keyed dispatch
 * methods that pick a branch by the remainder of the key.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.ArrayList;

public final class ListAppender implements ResultCallback6 {
    public final ArrayList list;
    /**
     * Insertion position, starting at 0 and rising by one per result; if the list already held
     * elements, new results are inserted ahead of them, from position 0.
     */
    public int index;

    public Object dispatch(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163:
                ArrayList arrayList = this.list;
                int i = this.index;
                // The old value of i is kept as the insertion position while index is set to i + 1
                // through (i & 1) + (i | 1).
                this.index = (i & 1) + (1 | i);
                arrayList.add(i, args[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object bytesToIterable(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                checkNotNull(bytes, BooleanSingleWrapper.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffcf88)));
                // An empty array maps to the shared EmptyListHolder.INSTANCE; any other array is
                // wrapped in a new ByteIterable.
                return bytes.length == 0 ? EmptyListHolder.INSTANCE : new ByteIterable(bytes);
            default:
                return null;
        }
    }

    public static final Iterable toIterable(byte[] bytes) {
        return (Iterable) bytesToIterable(408830, new Object[]{bytes});
    }

    public ListAppender(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public void onResult(Object obj) {
        dispatch(441367, obj);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
