/*
 * Wraps a call to DownloadDatabase.cancelTaskInStore with a store, a record and a size fixed at
 * construction, so the call runs only when call() is invoked, for example by an executor. A static
 * helper also turns a byte array into a HashSet after a null check, and the set drops repeated
 * byte values.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Callable;

public final class DeferredLookup implements Callable {
    public final DataStore2 store;
    public final CacheRecord key;
    public final Long imgSz;

    public DeferredLookup(DataStore2 store, CacheRecord key, Long imgSz) {
        this.store = store;
        this.key = key;
        this.imgSz = imgSz;
    }

    // Selects the static operation from the method code.
    public static Object dispatchStatic(int method, Object... args) {
        // A remainder of 2 runs bytesToSet. Any other remainder returns null.
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: //bytesToSet
                byte[] bytes = (byte[]) args[0];
                short bytesKey = (short) ~(PadSeeds.value() ^ 0x47cd);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.decode(point);
                    // Each decoded point is raised by bytesKey XOR its index to build the
                    // null-check message.
                    codes[length] = codec.encode((bytesKey ^ length) + code);
                    length++;
                }
                ParamChecks.checkNotNull(bytes, new String(codes, 0, length));
                // The set is created with a capacity from MapCapacity.capacityFor(bytes.length),
                // and ForwardingSingleObserver.addAllBytes then fills it. Repeated byte values
                // keep only one entry.
                return ForwardingSingleObserver.addAllBytes(bytes, (Collection) new HashSet<>(
                        MapCapacity.capacityFor(bytes.length)));
        }
        return null;
    }

    public static final HashSet bytesToSet(byte[] bytes) {
        return (HashSet) dispatchStatic(487958, bytes);
    }

    // Selects the operation from the method code.
    private Object dispatchTask(int method, Object... args) throws Exception {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: //call
                // Returns whatever cancelTaskInStore gives for the three fields captured at
                // construction.
                return DownloadDatabase.cancelTaskInStore(store, key, imgSz);
        }
        return null;
    }

    @Override
    public final java.lang.Object call() throws Exception {
        // call() sends no arguments, because the case reads only the instance fields.
        return dispatchTask(152179, new Object[0]);
    }

    public Object dispatch(int method, Object... args) throws Exception {
        return dispatchTask(method, args);
    }
}
