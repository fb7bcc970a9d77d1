/*
 * Wraps a Listenable as an Observable7 source and adds static helpers for null checks and for
 * finding the first matching short. Subscribing registers a new ResultCallbackAdapter around the
 * caller's callback on the emitter, so values reach that callback only through this listener. Each
 * public entry point forwards to a private or static dispatcher with a fixed selector. The
 * dispatcher reduces the selector by a modulus computed at run time, runs the matching branch, and
 * hands any selector it does not own to the parent class.
 */
package app.core;

public final class FirstMatchObservable<T> extends Observable7 {
    public final Listenable<T> emitter;

    private final Object dispatchSubscribe(int i, Object... objArr) {
        // The modulus comes from HttpException.nextInt3(), so which branch runs depends on that
        // value as well as on i.
        int i1 = i % (0x7c9f1820 ^ HttpException.nextInt3());
        if (i1 != 42) {
            return super.dispatch(i1, objArr);
        }
        ResultCallback9 resultCallback9 = (ResultCallback9) objArr[0];
        // Every subscription adds a separate adapter; nothing here removes it or checks for
        // repeats.
        this.emitter.addListener(new ResultCallbackAdapter<>(resultCallback9));
        return null;
    }

    @Override
    public void subscribeActual(ResultCallback9 resultCallback9) {
        dispatchSubscribe(455028, resultCallback9);
    }

    public FirstMatchObservable(Listenable<T> listenable) {
        this.emitter = listenable;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    public static Object requireNonNull(Object obj, String str) {
        return (Object) dispatchFind(296793, obj, str);
    }

    public static Object dispatchFind(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ HttpException.nextInt3())) {
            case 62:
                short[] sArr = (short[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // Decode the message for the null check of the array
                short seed = (short) (SeedState.getSeedIndex() ^ 0xffff8108);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i3 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.getIndex();
                    CharCodec charCodec = CharCodec.getInstance(codePoint);
                    codePoints[i3] = charCodec.decodeStep(seed + seed + i3 + charCodec.encodeStep(codePoint));
                    i3++;
                }
                StringHooks.checkNotNull(sArr, new String(codePoints, 0, i3));
                short seed2 = (short) (SeedPivot.value() ^ 0x1e70);
                int i2 = SeedPivot.value();
                StringHooks.checkNotNull(keyExtractor, ScheduledTaskPool.decodeSegment("", seed2, (short) (i2 ^ 0x42ca)));
                // Scans in array order and returns the first hit, so with {3, 8, 8} and a test for
                // even values the result is the 8 at index 1.
                for (short s : sArr) {
                    // A non-Boolean extractor result throws ClassCastException, and a null one
                    // throws NullPointerException on unboxing.
                    if (((Boolean) keyExtractor.extractKey(Short.valueOf(s))).booleanValue()) {
                        return Short.valueOf(s);
                    }
                }
                // Null means no element passed the test, which is also the result for an empty
                // array.
                return null;
            case 63:
                Object obj = (Object) objArr[0];
                String str = (String) objArr[1];
                if (obj == null) {
                    throw new NullPointerException(str);
                }
                return obj;
            default:
                return null;
        }
    }

    public static final Short findFirst(short[] sArr, KeyExtractor keyExtractor) {
        return (Short) dispatchFind(184694, sArr, keyExtractor);
    }
}
