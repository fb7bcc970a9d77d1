/*
 * Wraps a delete of the given items on the store's inner source as a Callable, so the delete runs
 * only when call() is invoked. A static helper turns a byte array into a reversed list.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public class ByteListCallable implements Callable {

    public final RxDataStore source;

    public final Iterable items;

    public ByteListCallable(RxDataStore source, Iterable items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public Object call() throws Exception {
        // Returns whatever the inner source's delete returns. Any exception it throws passes
        // straight to the caller of call().
        return source.source.delete(items);
    }
    
    public static final List parseList(byte[] data) {
        int dataSeed = SeedSource.value();
        NullChecks.checkNotNull(data,
                TextDecoder.decode("", (short) (~-2115 & dataSeed | ~dataSeed & ~0x842),
                (short) (SeedSource.value() ^ 0xfffff35f)));
        // An empty array gets the shared empty-list instance instead of a new list.
        if (data.length == 0) {
            return (List) EmptyListHolder.INSTANCE;
        }
        List list = Lists2.toByteList(data);
        // Reversal works in place, so {1, 2, 3} comes back as [3, 2, 1].
        java.util.Collections.reverse(list);
        return list;
    }
    
    public static final void printInt(int i) {
        System.out.print(i);
    }
}
