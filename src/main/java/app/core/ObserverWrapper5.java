/*
 * Wraps a downstream callback with side-effect hooks taken from a DoOnEachObserver parent. The
 * hooks cover subscription, error, completion, after-terminate and a final release runnable. Each
 * public method forwards to callInstance with a selector. A hook failure is turned into an error
 * for the downstream, or combined with the incoming error, while fatal throwables are rethrown
 * through FatalErrors.throwIfFatal. The static side offers sanitize, which strips several
 * runtime-built substrings from a name, and get4, which returns the first element of a
 * null-checked array.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public class ObserverWrapper5 implements ResultCallback9 {
    public final DoOnEachObserver parent;
    public final ResultCallback9 downstream;

    public ObserverWrapper5(DoOnEachObserver parent, ResultCallback9 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        this.callInstance(91553, disposable);
    }

    @Override
    public void onError(Throwable t) {
        this.callInstance(236071, t);
    }

    @Override
    public void onComplete() {
        this.callInstance(31683);
    }

    public void release() {
        this.callInstance(164851);
    }

    // Selector-based dispatch for the instance operations.
    private Object callInstance(int selector, Object ... args) {
        // The case is chosen by the selector's remainder against a value mixed with
        // RandomSeeds.nextInt3(). Unmatched remainders return null without running any hook.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 1: {
                try {
                    // This branch runs the parent's onSubscribe runnable as the release step. A
                    // non-fatal failure is only reported through ErrorReporter and never reaches
                    // the downstream.
                    this.parent.onSubscribe.run();
                }
                catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorReporter.report(e);
                }
                return null;
            }
            case 5831: {
                Drainable drainable = (Drainable)args[0];
                try {
                    // If the parent's onNext hook throws, the upstream drainable is drained and
                    // the failure goes to the downstream through CompletedFutures.fail. The
                    // downstream then gets no onSubscribe from this branch.
                    this.parent.onNext.accept(drainable);
                }
                catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    drainable.drain();
                    CompletedFutures.fail(ex, this.downstream);
                    return null;
                }
                // The downstream receives a new Drainable built around CompletionRunnable2, which
                // holds this wrapper and the upstream drainable, instead of the upstream handle
                // itself.
                this.downstream.onSubscribe(DistinctOperator2.fromRunnable(new CompletionRunnable2(this, drainable)));
                return null;
            }
            case 5281: {
                Throwable t = (Throwable)args[0];
                try {
                    this.parent.onError.accept(t);
                    // onAfterTerminate runs only if the onError hook did not throw, because both
                    // share one try block.
                    this.parent.onAfterTerminate.run();
                }
                catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    // Wrapping both throwables in a CompositeException lets the downstream see the
                    // original error and the hook failure together.
                    t = new CompositeException(t, th);
                }
                this.downstream.onError(t);
                this.release();
                return null;
            }
            // Remainder 5307 is the only case that falls out of the switch into the completion
            // code below, since every other case returns.
            case 5307: 
        }
        try {
            this.parent.onComplete.run();
            // If onComplete or onAfterTerminate throws, the downstream gets onError instead of
            // onComplete, and release is skipped on that path.
            this.parent.onAfterTerminate.run();
        }
        catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            this.downstream.onError(e);
            return null;
        }
        this.downstream.onComplete();
        this.release();
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return this.callInstance(selector, args);
    }

    public static final double get4(double[] values) {
        return (double)ObserverWrapper5.callStatic(72537, values);
    }

    public static String sanitize(String name) {
        return (String)ObserverWrapper5.callStatic(520930, name);
    }

    // Selector-based dispatch for the static operations.
    public static Object callStatic(int selector, Object ... args) {
        // Same remainder-based choice as callInstance, with unmatched remainders returning null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 4: {
                String name = (String)args[0];
                // A null name returns null. Otherwise each stage removes every occurrence of one
                // runtime-built string, and the result of one stage feeds the next.
                if (name != null) {
                    int seed = Sequence.nextInt();
                    String first = name.replace(ObservableWrapper6.decodeString("", (short) ((seed | 0xffffe62c) & (~seed | ~-6612))),
                            "");
                    int seed2 = RandomPool.getRandomValue();
                    int seed3 = RandomPool.getRandomValue();
                    String second = first.replace(PatternDecoder.decode("", (short) (~-15662 & seed2 | ~seed2 & ~0x3d2d),
                            (short) ((seed3 | 0xffffa343) & (~seed3 | ~-23741))), "");
                    int seed4 = Sequence.nextInt();
                    String third = second.replace(LookupHelper.convertChars("", (short) ((seed4 | 0xffffcd2e) & (~seed4 | ~-13010)),
                            (short) (Sequence.nextInt() ^ 0xffffb2b8)), "");
                    int seed5 = RandomSeeds.nextInt3();
                    short key = (short) (~16793 & seed5 | ~seed5 & 0x4199);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CharCodec codec = CharCodec.of(point);
                        int offset = codec.decode(point);
                        // (key | length) & (~key | ~length) is key XOR position, and the next line
                        // adds it to the offset through the identity (a & b) + (a | b) = a + b.
                        int mixed = (key | length) & (~key | ~length);
                        chars[length] = codec.encode((mixed & offset) + (mixed | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    String fourth = third.replace(new String(chars, 0, length), "");
                    int seed6 = SeedProvider.next();
                    short key2 = (short) (~-31493 & seed6 | ~seed6 & ~0x7b04);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int point = cursor2.next();
                        CharCodec codec = CharCodec.of(point);
                        int offset = codec.decode(point);
                        // doubled starts at 2*key2, and the carry loop then adds key2 once more,
                        // giving 3*key2. For example, key2 2 gives 4, then 4 ^ 2 = 6 with carry 0.
                        int doubled = key2 + key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // Each code point is lowered by 3*key2 plus its position.
                        chars2[length2] = codec.encode(offset - ((doubled & length2) + (doubled | length2)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = length2 ^ increment;
                            increment = (length2 & increment) << 1;
                            length2 = sum;
                        }
                    }
                    return fourth.replace(new String(chars2, 0, length2), "")
                            .replace(BooleanSingleWrapper.decryptString("", (short) (Sequence.nextInt() ^ 0xffff919c)), "");
                }
                return null;
            }
            case 3: 
        }
        // Remainder 3 falls through to here. The array is null-checked with a decoded message, and
        // an empty array throws ArrayIndexOutOfBoundsException at arr[0].
        double[] arr = (double[])args[0];
        AssertionHandler.checkNotNull(arr,
                MessageDecoder.decode("", (short) (CheckSeed.next() ^ 0xffffeb0c),
                        (short) (CheckSeed.next() ^ 0xffffe316)));
        return Double.valueOf(arr[0]);
    }
}
