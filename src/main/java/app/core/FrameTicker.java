/*
 * Acts as a Choreographer frame callback tied to a GestureThread, and holds two static helpers.
 * Work runs through two selector switches whose branch is the selector's remainder by a divisor
 * built from RandomSeeds.nextInt3(); unmatched selectors return null. doVerity holds a search for
 * the single long in an array that matches a predicate, and a stack-trace trim. trapDrawableState
 * posts a message to the GestureThread's handler, and doFrame hands each frame time to it. single
 * and wrap call doVerity with fixed selectors and cast the result.
 */
package app.core;

import android.view.Choreographer;

import java.util.NoSuchElementException;

public class FrameTicker implements Choreographer.FrameCallback {
    public static Object doVerity(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                long[] jArr = (long[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // decode the null-check message for the array
                short arrayKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe127);
                int[] arrayCodes = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayCount = 0;
                while (arrayReader.hasNext()) {
                    int ch = arrayReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[arrayCount % keys.length];
                    // The table key cycles through KeyTable.keys by position and is mixed with
                    // twice arrayKey plus the index.
                    arrayCodes[arrayCount] = mapper.fromCode(((arrayKey + arrayKey + arrayCount) ^ tableKey) + code);
                    arrayCount++;
                }
                MessageTask.checkNotNull(jArr, new String(arrayCodes, 0, arrayCount));
                // decode the null-check message for the predicate
                short extractorKey = (short) (KeySource.next() ^ -8024);
                int[] extractorCodes = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorCount = 0;
                while (extractorReader.hasNext()) {
                    int ch = extractorReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    extractorCodes[extractorCount] = mapper.fromCode(mapper.toCode(ch) - (extractorKey + extractorCount));
                    extractorCount++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorCodes, 0, extractorCount));
                // l holds the match and i flags whether one was seen. The whole array is scanned
                // even after a match, so a second match can be detected.
                Long l = null;
                int i = 0;
                for (long valueOf : jArr) {
                    // extractKey must return a Boolean; a null result or another type fails at the
                    // cast or the unboxing.
                    if (((Boolean) keyExtractor.extractKey(Long.valueOf(valueOf))).booleanValue()) {
                        if (i != 0) {
                            // A second match throws IllegalArgumentException. Example: {4, 7, 9}
                            // with an is-odd predicate accepts 7 and then throws at 9. With a
                            // greater-than-8 predicate it returns 9.
                            throw new IllegalArgumentException(StringDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x779)));
                        }
                        l = Long.valueOf(valueOf);
                        i = 1;
                    }
                }
                if (i == 0) {
                    // No match, including an empty array, throws NoSuchElementException.
                    throw new NoSuchElementException(PairKeyDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x686d), (short) (SeedState.getSeedIndex() ^ 0x32e9)));
                }
                ValueChecks.checkNotNull(l, NameDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x427f)));
                return Long.valueOf(l.longValue());
            case 4:
                // Case 4 passes the throwable and TraceMarker's class name to
                // ObservableTakeUntil.trimStackTraceAfter and returns its result.
                return ObservableTakeUntil.trimStackTraceAfter((Throwable) objArr[0], TraceMarker.class.getName());
            default:
                return null;
        }
    }

    /**
     * GestureThread whose handler field receives the frame messages; set once in the constructor.
     */
    public final GestureThread handler;

    public FrameTicker(GestureThread gestureThread) {
        handler = gestureThread;
    }

    private Object trapDrawableState(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 793:
                ((Long) objArr[0]).longValue();
                // Posts message 5 through the GestureThread's handler. A null frame time fails at
                // the unboxing above with NullPointerException.
                FrameTicker.this.handler.handler.sendEmptyMessage(5);
                return null;
            default:
                return null;
        }
    }

    public static final long single(long[] jArr, KeyExtractor keyExtractor) {
        return ((Long) doVerity(547305, jArr, keyExtractor)).longValue();
    }

    public static Throwable wrap(Throwable th) {
        return (Throwable) doVerity(487960, th);
    }

    @Override
    public void doFrame(long j) {
        trapDrawableState(290929, Long.valueOf(j));
    }

    public Object dispatch(int i, Object... objArr) {
        return trapDrawableState(i, objArr);
    }

    public FrameTicker(GestureThread gestureThread, ViewGestureListener viewGestureListener) {
        this(gestureThread);
    }
}
