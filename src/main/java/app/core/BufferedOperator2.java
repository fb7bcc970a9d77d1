/*
 * Passes each item to a downstream subscriber and then runs an extra per-item handler, on both the
 * push path (onNext) and the fused pull path (poll). It also holds two unrelated static helpers:
 * one builds a UsingObserver from a callable, a function and a handler, and the other finds the
 * smallest numeric key among a map's entries. Every public method forwards an integer selector to
 * a switch, which reduces it modulo a runtime value from RandomSeeds. So the selector each entry
 * point passes, not the method's name, picks the branch. Selectors the instance switch does not
 * handle fall through to the superclass dispatch80.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class BufferedOperator2<T> extends BasicFuseableObserver<T, T> {

    /**
     * Handler run after each item has reached the downstream subscriber. The constructor sets it
     * once, and both onNext and poll read it.
     */
    public final Handler6<? super T> downstream3;


    public BufferedOperator2(Subscriber2<? super T> actual, Handler6<? super T> onAfterNext) {
        super(actual);
        this.downstream3 = onAfterNext;
    }

    public static Observable7 fromCallable(Callable callable, ThrowingFunction3 function, Handler6 handler) {
        return (Observable7) dispatchStatic(197825, callable, function, handler);
    }

    /**
     * Unknown selectors yield null here, so a caller that casts the result gets null rather than
     * an exception.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                Callable callable = (Callable) objArr[0];
                ThrowingFunction3 function = (ThrowingFunction3) objArr[1];
                Handler6 handler = (Handler6) objArr[2];
                // All three arguments are null-checked before anything is built. The message for
                // the third check is assembled by the character loop below.
                int i2 = SeedState.getSeedIndex();
                ObjectOps.requireNonNull(callable, BlockingFuture.decodeString("", (short) ((i2 | 29761) & ((i2 ^ -1) | -29762))));
                int i3 = Sequence.nextInt();
                ObjectOps.requireNonNull(function, UserCheckboxListener.decodeText("", (short) ((i3 | -22291) & ((i3 ^ -1) | 22290))));
                int i4 = Sequence.nextInt();
                short s = (short) ((i4 | -28480) & ((i4 ^ -1) | 28479));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int codedBase = forCode.codedBase(nextChar);
                    iArr[i5] = forCode.selfBase(codedBase + s + i5);
                    // Adds one to i5 with a carry loop. XOR forms the sum bits and the shifted AND
                    // forms the carry, repeating until no carry is left.
                    int i6 = 1;
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                }
                String str = new String(iArr, 0, i5);
                ObjectOps.requireNonNull(handler, str);
                // The trailing true is passed straight to UsingObserver, and
                // ByteFilterCallable.withDefaults wraps the result before it is returned.
                obj = ByteFilterCallable.withDefaults(new UsingObserver<>(callable, function, handler, true));
                break;
            case 6:
                Map map = (Map) objArr[0];
                KeyExtractor extractor = (KeyExtractor) objArr[1];
                int i8 = IntSource.nextValue();
                MessageTask.checkNotNull(map, IntRangeIterator.decrypt("", (short) ((i8 | -7906) & ((i8 ^ -1) | 7905)), (short) (IntSource.nextValue() ^ -8091)));
                int i9 = MersenneTwisterRandom.randomInt();
                short s2 = (short) ((i9 | -28626) & ((i9 ^ -1) | 28625));
                short s3 = (short) (MersenneTwisterRandom.randomInt() ^ -24417);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i10 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int codedBase2 = forCode2.codedBase(nextChar2);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    short s4 = sArr[i10 % sArr.length];
                    int mixed = i10 * s3 + s2;
                    iArr2[i10] = forCode2.selfBase(codedBase2 - (mixed ^ s4));
                    // (i & 1) + (i | 1) equals i + 1, so this is a plain increment of the output
                    // index.
                    i10 = (i10 & 1) + (i10 | 1);
                }
                String str2 = new String(iArr2, 0, i10);
                MessageTask.checkNotNull(extractor, str2);
                // The extractor is given map entries, not keys. The extracted value must be a
                // Number or the cast fails.
                Iterator it = ((Iterable) map.entrySet()).iterator();
                // An empty map gives null instead of a Float, so callers of minValue must handle
                // null.
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    float it2 = ((Number) extractor.extractKey(it.next())).floatValue();
                    while (it.hasNext()) {
                        // Math.min keeps the smaller float: for extracted keys 3, 1.5 and 7 the
                        // result is 1.5. A NaN key makes the result NaN.
                        it2 = Math.min(it2, ((Number) extractor.extractKey(it.next())).floatValue());
                    }
                    Float f = Float.valueOf(it2);
                    obj = f;
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    public static final Float minValue(Map map, KeyExtractor extractor) {
        return (Float) dispatchStatic(276954, map, extractor);
    }

    @Override
    public T poll() throws Exception {
        return (T) handle(168627);
    }

    @Override
    public void onNext(T t) {
        handle(242805, t);
    }

    @Override
    public int requestFusion(int i) {
        return ((Integer) handle(164698, Integer.valueOf(i))).intValue();
    }

    private Object handle(int example, Object... args) {
        try {
            Object obj = null;
            int i1 = example % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (i1) {
                case 3777:
                    // Pull path: only a non-null item triggers the handler, so an empty queue
                    // returns null without calling it. Handler exceptions escape through rethrow.
                    Object poll = this.queue.poll();
                    if (poll != null) {
                        this.downstream3.handle((T) poll);
                    }
                    return poll;
                case 5421:
                    Object obj2 = (Object) args[0];
                    // Downstream receives the item before the after-item handler runs.
                    this.downstream.onNext((T) obj2);
                    // onNext calls the handler only in mode 0. In other modes the handler runs
                    // from poll as each item is pulled.
                    if (this.fusionMode == 0) {
                        try {
                            this.downstream3.handle((T) obj2);
                        } catch (Throwable th) {
                            // A handler failure goes to fail instead of being thrown back to the
                            // caller of onNext.
                            fail(th);
                        }
                    }
                    return null;
                case 6442:
                    obj = requestUpstreamFusion((Integer) args[0]);
                    break;
                default:
                    return super.dispatch80(i1, args);
            }
            return obj;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Generic throw that lets any Throwable, checked ones included, leave without wrapping. It
     * never returns; the RuntimeException return type only lets call sites write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
