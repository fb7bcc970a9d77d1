/*
 * Resolves a Class object by name through a numeric selector dispatch, and offers two static
 * helpers routed the same way. The constructor computes name once from AppLogger.decode, using
 * keys mixed from RandomSeeds.nextInt3. On the instance path, the selector is reduced and then
 * either Class.forName is called on that name or the reduced value goes to
 * ProxyStreamHandler.dispatch. Static calls go through dispatchStatic, which unpacks its Object
 * varargs by position, so each public wrapper must pass its arguments in the order its case casts
 * them.
 */
package app.core;

import java.util.Set;

public class ClassLoaderResolver extends ProxyStreamHandler {

    public String name;

    public ClassLoaderResolver(ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // Both keys come from separate RandomSeeds.nextInt3 calls, so name depends on that
        // generator's state when the object is built; name is a public field and is read again on
        // every load.
        short firstKey = (short) (RandomSeeds.nextInt3() ^ 0x2514);
        int seed = RandomSeeds.nextInt3();
        this.name = AppLogger.decode("", firstKey, (short) (seed ^ 0x3d0));
    }

    @Override
    public Class<?> getHandlerClass() throws ClassNotFoundException {
        // The Object result is cast to Class, so a case that returned anything else would fail
        // here with ClassCastException.
        return (Class) loadClassInternal(145069, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return loadClassInternal(i, objArr);
    }

    private Object loadClassInternal(int i, Object... objArr) {
        try {
            // The default branch passes this remainder, not the original i, up to the superclass
            // dispatch.
            int action = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (action) {
                case 1:
                    return Class.forName(this.name);
                default:
                    return super.dispatch(action, objArr);
            }
        } catch (Throwable thrown) {
            // Any Throwable, ClassNotFoundException included, leaves unwrapped through rethrow;
            // the leading throw lets the compiler treat this branch as ending.
            throw rethrow(thrown);
        }
    }
    public static final Set collectToSet(long[] array, Iterable callback) {
        // Arguments are boxed into an Object array with the array first and callback second,
        // matching the casts in the set-building case.
        return (Set) dispatchStatic(125292, array, callback);
    }

    public static final int combineInts(int i, int i2) {
        return (Integer) dispatchStatic(606655, i, i2);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                // Both arguments are null-checked through NodeMap.requireNonNull, with labels
                // built by the character loops, before any set work begins.
                long[] array = (long[]) objArr[0];
                Iterable callback = (Iterable) objArr[1];

                short key = (short) (SeedStore.classSeed() ^ 0xffff9dec);
                int seed = SeedStore.classSeed();
                short key2 = (short) ~(seed ^ 0x73bb);
                int[] arrayLabel = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Each character is turned into a code, shifted down by key plus its position
                    // and by key2, then turned back; index counts the characters written, so the
                    // String uses only that many.
                    arrayLabel[index] = codec.fromCode(code - (key + index) - key2);
                    index++;
                }
                NodeMap.requireNonNull(array, new String(arrayLabel, 0, index));

                short key3 = (short) (SeedHolder.seed() ^ 0x339d);
                int[] callbackLabel = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    callbackLabel[index2] = codec.fromCode((index2 ^ key3) + code);
                    index2++;
                }
                NodeMap.requireNonNull(callback, new String(callbackLabel, 0, index2));

                // The set built from array is handed to FixedLengthSource.retainAll2 together with
                // callback, and that same set object is returned.
                Set mutableSetOf = SingleFromCallable3.toLinkedSet(array);
                FixedLengthSource.retainAll2(mutableSetOf, callback);
                return mutableSetOf;
            }
            case 7:
                // Flipping the top bit of both ints maps unsigned order onto signed order when
                // ClickHandler9.compare is a signed comparison: 0xFFFFFFFF becomes 0x7FFFFFFF and
                // sorts above 1, which becomes 0x80000001.
                return Integer.valueOf(ClickHandler9.compare(((Integer) objArr[0]).intValue() ^ 0x80000000, ((Integer) objArr[1]).intValue() ^ 0x80000000));
        }
        // A remainder with no case yields null, which combineInts would fail to unbox with
        // NullPointerException.
        return null;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

   public static int compare(int value1, int value2) {
      // Signed comparison that returns negative, zero or positive as value1 is below, equal to or
      // above value2.
      return Integer.compare(value1, value2);
   }

   public static int invokeAnyLongMethod(int value1, int value2) {
      // Returns value1 unchanged; value2 is not read.
      return value1;
   }
}
