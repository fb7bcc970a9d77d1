/*
 * Holds an Iterable of SubscriptionListener items and, on subscription, hands its iterator to a
 * CompletableConcatSubscriber that drains it for a ResultCallback9 observer. Two static helpers
 * share the same selector-dispatch scheme. resolveType maps a Holder5's kind and marker to a Type,
 * and sumOf adds the values of a boxed byte array. Every entry point reduces a fixed selector
 * modulo a value mixed from RandomSeeds.nextInt3(). Instance selectors that match no branch go to
 * the parent's dispatch; static ones return null.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class IterableSource extends Observable7 {

    public final Iterable<? extends SubscriptionListener> iterable;

    public IterableSource(Iterable<? extends SubscriptionListener> iterable) {
        this.iterable = iterable;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        doSubscribe(217644, observer);
    }

    public static final Type resolveType(Holder5 holder) {
        return (Type) dispatchStatic(19844, holder);
    }

    public static final int sumOf(Byte[] bytes) {
        // wrapped explicitly so the array is passed as a single argument
        return (Integer) dispatchStatic(171507, new Object[]{bytes});
    }

    private Object doSubscribe(int sw, Object... args) {
        int key = sw % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 42: {
                ResultCallback9 observer = (ResultCallback9) args[0];
                Iterator<? extends SubscriptionListener> it;
                // Iterator creation may throw. The throwable is reported and sent to the observer
                // through CompletedFutures.error, and no subscription is made.
                try {
                    it = iterable.iterator();
                } catch (Throwable throwable) {
                    TaggedPair.report(throwable);
                    CompletedFutures.error(throwable, observer);
                    return null;
                }
                // decode the message for the null check
                short mask = (short) (SeedState.getSeedIndex() ^ 0x1c51);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                // Each code point is decoded, shifted by the mask XOR its position, and
                // re-encoded. pos both indexes the output and counts the code points written.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[pos] = codec.encode(codec.decode(codePoint) - (mask ^ pos));
                    // (pos & 1) + (pos | 1) equals pos + 1, since a + b = (a & b) + (a | b) with b
                    // = 1; for example, pos = 2 gives 0 + 3 = 3.
                    pos = (pos & 1) + (pos | 1);
                }
                String message = new String(codes, 0, pos);
                Iterator<? extends SubscriptionListener> checked;
                try {
                    checked = WeakHandlerRef.requireNonNull(it, message);
                } catch (Throwable throwable) {
                    TaggedPair.report(throwable);
                    CompletedFutures.error(throwable, observer);
                    return null;
                }
                CompletableConcatSubscriber d = new CompletableConcatSubscriber(observer, checked);
                // The observer gets the arbiter before drain starts, so it can cancel or receive
                // events produced by the first drain pass.
                observer.onSubscribe(d.arbiter);
                d.drain();
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    public static Object dispatchStatic(int sw, Object... args) {
        switch (sw % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                Holder5 holder = (Holder5) args[0];
                HolderKind kind = holder.kind();
                // A null kind short-circuits to TypeWrapper.nullType() before the marker is read
                // or checked.
                if (kind == null) {
                    TypeWrapper styleableIds = TypeWrapper.EMPTY;
                    return TypeWrapper.nullType();
                }
                Marker11 resolved = holder.marker;
                NullGuard.checkNotNull(resolved);
                // RIGHT_ONLY and LEFT_ONLY wrap the same resolved type on opposite sides of a
                // TypeWrapper, while SIMPLE returns it unwrapped. Any other constant throws
                // NoWhenBranchMatchedException.
                switch (kind) {
                    case RIGHT_ONLY:
                        return new TypeWrapper(null, NotificationDispatcher.resolveType(resolved, true));
                    case SIMPLE:
                        return NotificationDispatcher.resolveType(resolved, true);
                    case LEFT_ONLY:
                        return new TypeWrapper(NotificationDispatcher.resolveType(resolved, true), null);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 63: {
                Byte[] bytes = (Byte[]) args[0];
                int seed = RootViewPoolHolder.seedA();
                MessageTask.checkNotNull(bytes, StringDecoderA.decryptString("", (short) ((seed | 0xffffe638) & (~seed | ~-6600)), (short) (RootViewPoolHolder.seedA() ^ 0xfffff100)));
                int checksum = 0;
                int i = 0;
                int size = bytes.length;
                // A null element makes b.byteValue() throw NullPointerException. Negative bytes
                // are sign-extended and added in two's complement.
                while (i < size) {
                    Byte b = bytes[i];
                    int acc = b.byteValue();
                    // The inner loop adds acc to checksum without the + operator: XOR adds without
                    // carries and the shifted AND supplies them. For checksum 5 and acc 3: carry
                    // 1, sum 6, acc 2; carry 2, sum 4, acc 4; carry 4, sum 0, acc 8; carry 0, sum
                    // 8, done.
                    while (acc != 0) {
                        int carry = checksum & acc;
                        checksum ^= acc;
                        acc = carry << 1;
                    }
                    i = (i & 1) + (i | 1);
                }
                return checksum;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int sw, Object... args) {
        return doSubscribe(sw, args);
    }
}
