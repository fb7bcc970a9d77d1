/*
 * Watches a boundary source for a buffering parent. The first boundary value queues a boundary
 * marker into the parent and drains it when parent.isEmpty() holds, while an error or completion
 * is passed to the parent once. The done flag lets at most one of these signals reach the parent;
 * a later error goes to ErrorReportingObserver instead. Static helpers append a float with
 * surrounding text to a StringBuilder and wrap a source in a CompoundContainer5. All public
 * methods route through switches on keys reduced modulo a constant XORed with
 * RandomSeeds.nextInt3().
 */
package app.core;

/**
 * Forwards the first signal of the boundary source to the downstream subscriber
 * and ignores the rest.
 */
public final class SafeSubscriber<T, B> extends AtomicSubscriber<B> {

    public static Observable4 wrap(Source5 target) {
        return (Observable4) dispatchShared(164855, target);
    }

    public static final StringBuilder appendFloat(StringBuilder sb, float f) {
        return (StringBuilder) dispatchShared(336298, sb, f);
    }

    // Runs the static operation selected by the key, reduced modulo a runtime value.
    public static Object dispatchShared(int key, Object... args) {
        Object result;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    StringBuilder sb = (StringBuilder) args[0];
                    result = sb;
                    float f = (Float) args[1];
                    int checkSeed = SeedHolder.getSeed();
                    // result aliases sb, so this null check covers the builder that is appended to
                    // and returned.
                    ParameterChecks.checkNotNull(result,
                            ObservableWrapper6.decodeString("", (short) (~-8618 & checkSeed | ~checkSeed & ~0x21a9),
                            (short) (SeedHolder.getSeed() ^ 0xffff8e41)));
                    // Output order: the float, a built string, a newline, then a second string.
                    sb.append(f);
                    int offsetSeed = SeedGenerator.getSeed();
                    short offset = (short) ((offsetSeed | 0x2cc3) & (~offsetSeed | ~11459));
                    int stepSeed = SeedGenerator.getSeed();
                    short step = (short) ((stepSeed | 0x781e) & (~stepSeed | ~30750));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is lowered by position times step XORed with offset; *
                        // binds tighter than ^.
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (length * step ^ offset));
                        length++;
                    }
                    TextAppender.append(result, new String(codes, 0, length));
                    sb.append('\n');
                    int lastOffsetSeed = SeedGenerator.getSeed();
                    int lastStepSeed = SeedGenerator.getSeed();
                    TextAppender.append(result,
                            LoggingBootstrap.decodeString("",
                            (short) ((lastOffsetSeed | 0x6443) & (~lastOffsetSeed | ~25667)), (short) (~19305 & lastStepSeed | ~lastStepSeed & 0x4b69)));
                    break;
                }
            case 5:
                {
                    Source5 target = (Source5) args[0];
                    int seed = SeedTable.getSeed();
                    short offset = (short) ((seed | 0xffffb423) & (~seed | ~-19421));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // (a & a) + (a | a) equals 2a, so shifted starts at twice offset; the two
                        // carry loops then add length and the code.
                        int shifted = (offset & offset) + (offset | offset);
                        int carry = length;
                        while (carry != 0) {
                            int partial = shifted ^ carry;
                            carry = (shifted & carry) << 1;
                            shifted = partial;
                        }
                        while (code != 0) {
                            int partial = shifted ^ code;
                            code = (shifted & code) << 1;
                            shifted = partial;
                        }
                        codes[length] = codec.fromCode(shifted);
                        length++;
                    }
                    // The built string is passed to ObjectOps.trace before the source is wrapped.
                    ObjectOps.trace(2, new String(codes, 0, length));
                    // CompoundContainer5 receives target, Functions.identity, 2 and
                    // BoundContainer3.BOUNDARY, and the result goes through AssemblyHooks.wrap.
                    result = AssemblyHooks.wrap(new CompoundContainer5<>(target, Functions.identity, 2, BoundContainer3.BOUNDARY));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Set true by the first of onError, onComplete or onNext; every later signal sees it and is
     * dropped or reported.
     */
    public boolean done;
    public final BufferBoundarySubscriber4<T, B> downstream;

    public SafeSubscriber(BufferBoundarySubscriber4<T, B> parent) {
        this.downstream = parent;
    }

    @Override
    public void onError(Throwable e) {
        dispatchInstance(493237, e);
    }

    // Runs the operation selected by the key, reduced modulo a runtime value.
    private Object dispatchInstance(int key, Object... args) {
        int index = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        return switch (index) {
            case 5281:
                Throwable e = (Throwable) args[0];
                // An error arriving after done is not passed on; it is reported through
                // ErrorReportingObserver.reportError.
                if (done) {
                    ErrorReportingObserver.reportError(e);
                    yield null;
                }
                // done is set before the parent is called, so a signal that re-enters during
                // onError2 is treated as late.
                done = true;
                downstream.onError2(e);
                yield null;
            case 5307:
                if (done) {
                    yield null;
                }
                done = true;
                downstream.onComplete2();
                yield null;
            case 5421:
                // The value itself is never read; only its arrival counts.
                Object value = (Object) args[0];
                if (done) {
                    yield null;
                }
                done = true;
                // The subscriber disposes itself on the first value, so one boundary contributes
                // at most one marker.
                dispose();
                BufferBoundarySubscriber4<T, B> parent = downstream;
                parent.queue.offer(BufferBoundarySubscriber4.BOUNDARY_MARKER);
                // drain is called only when parent.isEmpty() returns true after the offer.
                if (parent.isEmpty()) {
                    parent.drain();
                }
                yield null;
            default:
                // Unmatched indexes, already reduced, go to the superclass invoke.
                yield super.invoke(index, args);
        };
    }

    @Override
    public void onNext(B value) {
        dispatchInstance(460407, value);
    }

    @Override
    public void onComplete() {
        dispatchInstance(486669);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatchInstance(key, args);
    }

}
