/*
 * Adapts Subscriber2 to a ResultCallback9 by forwarding completion, error and subscription signals
 * to the delegate through handle, while the per-item branch reads the value and drops it. Each
 * callback passes a numeric id to handle, whose branch is chosen by the id modulo a value mixed
 * from RandomSeeds.nextInt3(). Two static helpers are routed the same way through dispatchStatic.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Forwards error, completion and subscription signals to a delegate; values are ignored.
 */
public final class TaskSubscriber<T> implements Subscriber2<T> {

    /**
     * Not null-checked here, so a null delegate fails on the first forwarded signal.
     */
    public final ResultCallback9 delegate;

    public TaskSubscriber(ResultCallback9 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onNext(T t) {
        handle(97737, t);
    }

    private Object handle(int type, Object... params) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5421:
                // The item is read but not passed on; the delegate receives no per-item callback.
                Object item = params[0];
                break;
            case 5307:
                delegate.onComplete();
                break;
            case 5281:
                Throwable error = (Throwable) params[0];
                // Errors reach the delegate unchanged through onError3.
                delegate.onError3(error);
                break;
            case 5831:
                Drainable d = (Drainable) params[0];
                delegate.onSubscribe(d);
                break;
        }
        return null;
    }

    public static final Set toSet(int electronCount, KeyExtractor getKey) {
        return (Set) dispatchStatic(633026, electronCount, getKey);
    }

    public static final double sum(double[] a) {
        return (double) dispatchStatic(567087, a);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Case 2 builds a set from PredicateFilter2.select and case 3 returns an element of a
        // double array; unmatched ids return null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int maxCount = (Integer) args[0];
                KeyExtractor getKey = (KeyExtractor) args[1];
                short keyBase = (short) (KeySeed.value() ^ 0xffffb5ad);
                short keyStep = (short) (KeySeed.value() ^ 0xffffdb83);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codePoints[index] = codec.encode(decoded - (keyBase + index) - keyStep);
                    index++;
                }
                ParamChecks.checkNotNull(getKey, new String(codePoints, 0, index));
                // The set from PredicateFilter2.select(maxCount) is passed to extractKey only for
                // its effect on that set; its return value is ignored before the set is wrapped by
                // SingleObserverWrapper2.build.
                Set combinations = PredicateFilter2.select(maxCount);
                getKey.extractKey(combinations);
                return SingleObserverWrapper2.build(combinations);
            }
            case 3: {
                double[] a = (double[]) args[0];
                int seed = ShiftSeed.value();
                short keyBase = (short) (~5636 & seed | ~seed & 0x1604);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codePoints[index] = codec.encode((keyBase ^ index) + decoded);
                    index++;
                }
                ParamChecks.checkNotNull(a, new String(codePoints, 0, index));
                // A non-empty array returns the element at index CheckUtil.lengthOf(a); an empty
                // array falls through to the NoSuchElementException below.
                if (!(a.length == 0 ? true : false))
                {
                    return a[CheckUtil.lengthOf(a)];
                }
                int messageSeed = KeySeed.value();
                short messageKey = (short) (~-24254 & messageSeed | ~messageSeed & ~0x5ebd);
                int[] messageCodePoints = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    messageCodePoints[messageIndex] = codec.encode(decoded - (messageKey * 3 + messageIndex));
                    messageIndex++;
                }
                String message = new String(messageCodePoints, 0, messageIndex);
                // The exception message is assembled at run time from the decoded code points.
                throw new NoSuchElementException(message);
            }
        }
        return null;
    }

    @Override
    public void onError3(Throwable error) {
        handle(203101, error);
    }

    @Override
    public void onComplete() {
        handle(335007);
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(355313, d);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Exposes handle directly with a caller-supplied id.
        return handle(id, args);
    }
}
