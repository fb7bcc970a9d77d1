/*
 * Runnable that, when run, completes the downstream observer of the ScheduledObserver it was
 * given. Two static helpers share the file. One obtains a new TaskHandle from the ActionWrapper
 * singleton. The other returns a float array's values boxed and sorted in ascending order as a
 * List. Every call goes through a selector switch that returns null for a selector it does not
 * match.
 */
package app.core;

import java.util.List;

/** Signals completion to the downstream of the wrapped observer. */
public class RefreshTask3 implements Runnable {



    public final ScheduledObserver observer;
    public RefreshTask3(ScheduledObserver observer) { this.observer = observer;}


  @Override public void run() { dispatchRun(439289); }

    public static final TaskHandle createHandle() {
        return (TaskHandle) dispatchStatic(520928);
    }

    public static final List sortedList(float[] values) {
        return (List) dispatchStatic(619839, new Object[]{values});
    }

    private Object dispatchRun(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4085: {       {
                // Calls onComplete on observer.downstream directly; no other state of the observer
                // is touched.
                this.observer.downstream.onComplete();
                return null;
            }

            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... arguments) {
        return dispatchRun(selector, arguments);
    }

    public static Object dispatchStatic(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {       {
                // The handle is created by the shared ActionWrapper.INSTANCE, so every call goes
                // to the same singleton.
                return ActionWrapper.INSTANCE.newHandle();
            }

            }
            case 3: {       {
                float[] arr = (float[])arguments[0];

                int seed = ShiftSource.value();
                short offset = (short) (seed ^ 0xffffee41);
                short step = (short) (ShiftSource.value() ^ 0xfffff8a1);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] keys = KeyTable.values;
                    short tableKey = keys[index % keys.length];
                    codes[index] = codec.encode(codec.decode(codePoint) - (tableKey ^ (index * step + offset)));
                    index++;
                }
                // A null array is rejected here, before any boxing happens.
                ParamChecks.checkNotNull(arr, new String(codes, 0, index));
                Float[] dest1 = ValueBoxer.boxFloats(arr);
                // comparables and dest1 are the same array, so sorting comparables orders dest1 in
                // place, and the returned list shows the sorted values.
                Comparable[] comparables = dest1;
                short mask = (short) (XorSource.value() ^ 0x3e51);
                int[] arrayCodes = new int["".length()];
                CodePointCursor arrayCursor = new CodePointCursor("");
                int arrayIndex = 0;
                while (arrayCursor.hasNext()) {
                    int codePoint = arrayCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    arrayCodes[arrayIndex] = codec.encode(codec.decode(codePoint) - (mask ^ arrayIndex));
                    arrayIndex++;
                }
                ArrayGuard.requireNonNull(comparables, new String(arrayCodes, 0, arrayIndex));
                // Uses Float natural order. For example, {3.5f, -1f, 2f} becomes [-1.0, 2.0, 3.5];
                // NaN sorts last, and -0.0 sorts before 0.0.
                java.util.Arrays.sort((Object[]) comparables);
                return ListFactory.asList((Object[]) dest1);
            }

            }
            default:
                return null;
        }
    }

}
