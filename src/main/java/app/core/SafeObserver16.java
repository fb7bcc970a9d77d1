/*
 * Sits between a ValueChainOperator and a downstream ResultCallback9, running the operator's
 * errorHandler before each terminal signal is passed on. onError and onComplete both call the
 * handler first, with the error or with null, and a throwing handler changes what downstream
 * receives. One static helper does a bounded compare-and-set subtraction on an AtomicLong; another
 * returns a byte from an array after parameter checks. Both route through dispatchStatic.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicLong;

public class SafeObserver16 implements ResultCallback9 {

    public final ResultCallback9 downstream;

    public final app.core.ValueChainOperator upstream;

    public SafeObserver16(app.core.ValueChainOperator parent, ResultCallback9 observer) {
        this.upstream = parent;
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(Drainable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onError(Throwable e) {
        CompositeException ce = null;
        try {
            upstream.errorHandler.handle(e);
        } catch (Throwable error) {
            TaggedPair.report(error);
            // A handler failure is joined with the original error, so downstream gets one
            // CompositeException carrying both.
            ce = new CompositeException(e, error);
        }
        downstream.onError(ce != null ? ce : e);
    }

    @Override
    public void onComplete() {
        try {
            // On completion the handler gets null in place of an error; if it throws, downstream
            // receives that failure through onError and never sees onComplete.
            upstream.errorHandler.handle(null);
        } catch (Throwable t) {
            TaggedPair.report(t);
            downstream.onError(t);
            return;
        }
        downstream.onComplete();
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int opId, Object... args) {
        int opCase = opId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(opCase) {
            case 5831:
                onSubscribe((Drainable) args[0]);
                break;
            case 5307:
                onComplete();
                break;
            case 5281:
                onError((Throwable) args[0]);
                break;
            default:
                // Unknown codes return null, just like the handled ones.
                return null;
        }
        return null;
    }

    public static final Byte byteAt(byte[] data, int index) {
        return (Byte) dispatchStatic(105506, data, index);
    }

    public static long addCapped(AtomicLong requested, long n) {
        return (Long) dispatchStatic(65943, requested, n);
    }

    public static Object dispatchStatic(int i, Object... params) {
        int opCase = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(opCase) {
            case 3: {
                AtomicLong requested = (AtomicLong) params[0];
                long n = (Long) params[1];
                long current;
                long update;
                do {
                    current = requested.get();
                    // Long.MAX_VALUE is left in place and returned without subtracting n.
                    if (current == Long.MAX_VALUE) {
                        return Long.MAX_VALUE;
                    }
                    // If another thread changes requested between the read and the compareAndSet,
                    // the set fails and the loop retries with a fresh value.
                    update = current - n;
                    // A negative result is reported as an IllegalStateException with the value
                    // appended, then stored as zero; current 5 and n 8 give -3, then 0.
                    if (update < 0) {
                        int seed;
                        String message = StringUtilities.decode3("",
                                (short) (((seed = RandomSeeds.nextInt3()) | 0x629e) & (~seed | ~25246)),
                                (short) (RandomSeeds.nextInt3() ^ 0x6a2a));
                        ErrorReportingObserver.reportError(new IllegalStateException(message + update));
                        update = 0;
                    }
                } while (!requested.compareAndSet(current, update));
                return update;
            }
            case 2: {
                byte[] array = (byte[]) params[0];
                int index = (Integer) params[1];
                short base = (short) (RandomSource.nextInt2() ^ 0xffffdb35);
                short shift = (short) (RandomSource.nextInt2() ^ 0xffff8724);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The code minus base + pos; the loop below then adds shift.
                    int value = codec.toCode(codePoint) - ((base & pos) + (base | pos));
                    // Adds shift without the + operator.
                    int add = shift;
                    while (add != 0) {
                        int partial = value ^ add;
                        add = (value & add) << 1;
                        value = partial;
                    }
                    codes[pos] = codec.fromCode(value);
                    pos = (pos & 1) + (pos | 1);
                }
                NullChecks.checkParameter(array, new String(codes, 0, pos));
                short key = (short) (RandomSeeds.nextInt3() ^ 0x54b7);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // mix is twice key plus pos2, and the next line adds it to the code.
                    int mix = (key & key) + (key | key) + pos2;
                    codes2[pos2] = codec.fromCode((mix & code) + (mix | code));
                    pos2++;
                }
                // array is checked a second time here, with its own message.
                NullChecks.checkParameter(array, new String(codes2, 0, pos2));
                // An index below zero or above NumberTask.byteLength(array) returns null instead
                // of reading.
                if (index >= 0 && index <= NumberTask.byteLength(array)) {
                    return Byte.valueOf(array[index]);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
