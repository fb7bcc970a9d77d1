/*
 * Forwards reactive events from an upstream subscription to a downstream observer. It also offers
 * two static collection helpers: one keeps the bytes a predicate rejects, the other returns the
 * smallest selected key. Instance calls and static calls each go through a switch chosen by the
 * remainder of a fixed code against a key from RandomSeeds.nextInt3(). On cancel, error or
 * completion, the subscriber swaps both upstream and downstream for EmptyComponent.INSTANCE, so
 * any later event or request goes to that empty component instead.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ForwardingSubscriber4<T> implements Observer3<T>, SubscriptionHandle2 {

    /**
     * Returns a new ArrayList holding an UnsignedByte for each byte whose predicate result is
     * false, in array order. An empty array gives an empty list, and a predicate result that is
     * not a Boolean fails the cast.
     */
    public static final List filterBytes(byte[] data, KeyExtractor predicate) {
        return (List) invokeStatic(204416,
                data,
                predicate);
    }

    /**
     * Applies selector to every element and returns the smallest result under comparator, throwing
     * NoSuchElementException on an empty iterable. With keys 5, 3, 3 the first 3 is kept, because
     * a candidate replaces the current result only when strictly smaller.
     */
    public static final Object minBy(Iterable rawData,
            Comparator comparator,
            KeyExtractor selector) {
        return invokeStatic(270357,
                rawData,
                comparator,
                selector);
    }

    public static Object invokeStatic(int op, Object... args) {
        Object result;
        // Operation codes are reduced modulo a runtime key
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            byte[] bytes = (byte[]) args[0];
            KeyExtractor predicate = (KeyExtractor) args[1];
            // Builds the null-check message from the encoded string
            short base = (short) (SeedState.getSeedIndex() ^ 0xffffb57d);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                short[] keys = KeyTable.VALUES;
                short key = keys[count % keys.length];
                codePoints[count] = codec.fromIndex(index - (key ^ (base + count)));
                count++;
            }
            NullChecks.checkParameter(bytes, new String(codePoints, 0, count));
            int toggle = ToggleState.getToggleState();
            NullChecks.checkParameter(predicate, StringCipher.decode("", (short) (toggle ^ 26004)));
            // Keeps the bytes the predicate rejects
            Collection collection = new ArrayList<>();
            for (int i = 0; i < bytes.length; i++) {
                byte b = UnsignedByte.of(bytes[i]);
                if (!(Boolean) predicate.extractKey(UnsignedByte.box(b))) {
                    collection.add(new UnsignedByte(b));
                }
            }
            result = (List) collection;
            break;
        }
        case 3: {
            Iterable iterable = (Iterable) args[0];
            Comparator comparator = (Comparator) args[1];
            KeyExtractor selector = (KeyExtractor) args[2];
            // Once MersenneTwisterRandom is initialized, randomInt returns the same cached value
            // on every call, so this seed and the base below are equal.
            int seed = MersenneTwisterRandom.randomInt();
            NullChecks.checkParameter(iterable, TextCipher.decode("", (short) (seed ^ 0xffff985c)));
            // Builds the null-check message from the encoded string
            short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffda01);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (base + count));
                count++;
            }
            NullChecks.checkParameter(comparator, new String(codePoints, 0, count));
            int counter = CounterState.getCounter();
            NullChecks.checkParameter(selector, NameCipher.decode("", (short) (counter ^ 0xfffff140)));
            // Returns the smallest selected value
            Iterator iterator = iterable.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            result = selector.extractKey(iterator.next());
            while (iterator.hasNext()) {
                Object candidate = selector.extractKey(iterator.next());
                if (comparator.compare(result, candidate) > 0) {
                    result = candidate;
                }
            }
            break;
        }
        default:
            return null;
        }
        return result;
    }

    /**
     * Starts as null until onSubscribe supplies a subscription that SubscriptionHelper.validate
     * accepts.
     */
    public SubscriptionHandle2 upstream;

    public Observer3<? super T> downstream;

    public ForwardingSubscriber4(Observer3<? super T> actual) {
        this.downstream = actual;
    }

    public Object dispatch(int e, Object... p) {
        switch (e % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 527:
            // The live subscription is read before both fields are replaced, so it is the one
            // cancelled, and repeated cancels after that reach EmptyComponent.INSTANCE.
            SubscriptionHandle2 current = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.INSTANCE;
            current.cancel();
            break;
        case 5281:
            Throwable t = (Throwable) p[0];
            // The downstream observer is saved first so the error still reaches it after
            // detaching; upstream is dropped without being cancelled.
            Observer3<? super T> a = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.INSTANCE;
            a.onError2(t);
            break;
        case 5295:
            SubscriptionHandle2 s = (SubscriptionHandle2) p[0];
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                // Passing this lets the downstream observer's request and cancel calls come back
                // through this subscriber.
                downstream.onSubscribe(this);
            }
            break;
        case 5307:
            // Same order as the error branch: capture downstream, swap both fields, then signal
            // completion.
            Observer3<? super T> a2 = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.INSTANCE;
            a2.onComplete2();
            break;
        case 5421:
            Object value = (Object) p[0];
            downstream.onNext2((T) value);
            break;
        case 6089:
            long n = (long) p[0];
            // Before onSubscribe has stored a subscription, upstream is null and this throws
            // NullPointerException.
            upstream.request(n);
            break;
        default:
            return null;
        }
        return null;
    }

    @Override
    public void request(long m) {
        // Each override passes its own fixed code and argument to dispatch, which chooses the
        // branch.
        dispatch(256661, m);
    }

    @Override
    public void cancel() {
        dispatch(40091);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch(572365, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch(328401, s);
    }

    @Override
    public void onComplete2() {
        dispatch(572391);
    }

    @Override
    public void onNext2(T t) {
        dispatch(645039, t);
    }
}
