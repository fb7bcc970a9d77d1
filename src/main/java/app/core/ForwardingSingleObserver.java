/*
 * Forwards single-value results to a Callback6: a success value goes on as an Integer, and an
 * error is passed through as-is. Each observer method sends an action id through handleEvent,
 * which reduces it and picks the matching case. Separate static helpers compute a hash map
 * capacity from an expected size, and addAllBytes appends bytes to any collection.
 */
package app.core;

public class ForwardingSingleObserver implements ResultCallback11 {
    public final DownloadManagerBase parent;
    public final Callback6 callback;

    public ForwardingSingleObserver(DownloadManagerBase component, Callback6 callback2) {
        this.parent = component;
        this.callback = callback2;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                // The value is cast to Integer, so a success value of another type throws
                // ClassCastException before the callback is reached.
                callback.onSuccess((Integer) args[0]);
                return null;
            case 5281:
                callback.onFailure((Throwable) args[0]);
                return null;
            case 5831:
                Drainable disposable = (Drainable) args[0];
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchCapacity(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // capacity of a hash map meant to hold the given number of entries
                int intValue = (Integer) args[0];
                // Negative sizes come back unchanged, and sizes 0 to 2 get one added, so 2 gives
                // 3. Sizes below 2^30 are divided by the 0.75 load factor and then increased by
                // one, so 12 gives 12 / 0.75 + 1 = 17. Anything larger gives Integer.MAX_VALUE.
                if (intValue >= 0) {
                    if (intValue < 3) {
                        intValue = intValue + 1;
                    } else if (intValue < 1073741824) {
                        intValue = (int) (intValue / 0.75F + 1.0F);
                    } else {
                        intValue = Integer.MAX_VALUE;
                    }
                }
                return intValue;
            default:
                return null;
        }
    }

    public static final int mapCapacity(int expectedSize) {
        return (Integer) dispatchCapacity(217604, expectedSize);
    }

    // mapCapacity under the names its callers use
    public static final int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static final int collectionCapacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    @Override
    public void onSuccess(Object value) {
        handleEvent(43182, value);
    }

    @Override
    public void onError(Throwable error) {
        handleEvent(433891, error);
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        handleEvent(408065, disposable);
    }

    public Object dispatch(int actionId, Object... args) {
        return handleEvent(actionId, args);
    }

    /** Adds each byte to the collection, and gives the collection back. */
    public static <C extends java.util.Collection> C addAllBytes(byte[] bytes, C collection) {
        // Each byte is autoboxed to Byte on add, and a null bytes array throws
        // NullPointerException when the loop starts.
        for (byte b : bytes) {
            collection.add(b);
        }
        return collection;
    }
}
