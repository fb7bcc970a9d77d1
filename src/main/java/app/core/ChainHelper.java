/*
 * Provides two static helpers that share one dispatch switch. One reads a character from an array,
 * falling back to a KeyExtractor for indices outside the accepted range. The other tries to
 * complete a subscription directly when the upstream source can be called synchronously. Entry
 * points box their arguments and pass a numeric id to dispatch, which reduces the id by a modulus
 * computed at runtime to choose a case, and then unbox its result. tryAttach and
 * tryScalarSubscribe filter on the source type before that path runs, and a false result leaves
 * the caller to subscribe normally.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ChainHelper {
    public static int seed = 1;

    public static final char charAt(char[] chars, int i, KeyExtractor self) {
        // Arguments are passed in the order the character case unpacks them: the array, then the
        // index, then the extractor.
        return (Character) dispatch(72536, chars, i, self);
    }

    public static boolean subscribeSafely(Upstream publisher, Subscriber2 subscriber2, ThrowingFunction3 operation) {
        // The Boolean is true when the source was a Callable and was consumed here, including when
        // the target was completed or failed along the way.
        return (Boolean) dispatch(309921, publisher, subscriber2, operation);
    }

    // Routes a call id to its implementation; the modulus is computed at runtime.
    public static Object dispatch(int N, Object... args) {
        Object result;
        // The divisor is 0x7c9f1820 XOR a value from RandomSeeds, so the case an id reaches
        // depends on that value at runtime; a remainder other than 2 or 3 returns null.
        switch (N % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    char[] chars = (char[]) args[0];
                    int i = (Integer) args[1];
                    KeyExtractor keyExtractor = (KeyExtractor) args[2];
                    // (seedValue | 0xffffed4f) & (~seedValue | ~-4785) equals seedValue XOR
                    // 0xffffed4f, because ~-4785 is the complement of that mask.
                    int seedValue = IntSource.next();
                    ObjectOps.checkNotNull(chars, RefreshTask.decodeString("", (short) ((seedValue | 0xffffed4f) & (~seedValue | ~-4785))));
                    // Decode the message for the second null check
                    int sequenceValue = Sequence.nextInt();
                    // ~-2499 is 0x9c2, so this expression is the complement of sequenceValue XOR
                    // 0x9c2, truncated to a short.
                    short key = (short) (~-2499 & sequenceValue | ~sequenceValue & ~0x9c2);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        // Evaluates to 3 * key, since (a & a) and (a | a) both equal a; for a key
                        // of 10 the shift is 30.
                        int shift = (key & key) + (key | key) + key;
                        // (shift & length) + (shift | length) equals shift + length, so each code
                        // point is offset by 3 * key plus its position.
                        codePoints[length] = codec.encode((shift & length) + (shift | length) + code);
                        // Same AND-plus-OR identity with 1, so length grows by one per code point,
                        // e.g. 4 becomes 0 + 5 = 5.
                        length = (length & 1) + (length | 1);
                    }
                    ObjectOps.checkNotNull(keyExtractor, new String(codePoints, 0, length));
                    // An index from 0 up to ExpiryTask.lengthOf(chars) reads the array directly; a
                    // negative index such as -1 goes to keyExtractor.extractKey(-1), whose result
                    // must be a Character.
                    result = i >= 0 && i <= ExpiryTask.lengthOf(chars) ? chars[i]
                            : ((Character) keyExtractor.extractKey(Integer.valueOf(i))).charValue();
                    break;
                }
            case 3:
                {
                    Upstream source = (Upstream) args[0];
                    Subscriber2 target = (Subscriber2) args[1];
                    ThrowingFunction3 operation = (ThrowingFunction3) args[2];
                    boolean handled;
                    // Only a Callable source yields its value synchronously here; any other source
                    // returns false untouched, so the caller attaches the subscriber itself.
                    if (source instanceof Callable) {
                        handled = true;
                        // The labeled block lets each empty or failing outcome jump past the
                        // remaining steps while handled stays true.
                        handle:
                        {
                            Object mapped;
                            try {
                                Object value = ((Callable) source).call();
                                // A null value from the source counts as empty, so the target is
                                // completed and the mapper never runs.
                                if (value == null) {
                                    CompletedFutures.complete(target);
                                    break handle;
                                }
                                mapped = operation.apply(value);
                            } catch (Throwable th) {
                                // Exceptions from the source or the mapper are reported through
                                // TaggedPair and delivered to the target as an error instead of
                                // being thrown to the caller.
                                TaggedPair.report(th);
                                CompletedFutures.fail(th, target);
                                break handle;
                            }
                            // Decode the message for the null check on the mapped source
                            int seedValue = IntSource.next();
                            short key = (short) (~-3255 & seedValue | ~seedValue & ~0xcb6);
                            int[] codePoints = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[length % keys.length];
                                // sum starts at 2 * key, and the loop adds length by XOR and
                                // shifted carries, e.g. 6 plus 3 gives 5 with carry 4, then 1 with
                                // carry 8, then 9.
                                int sum = (key & key) + (key | key);
                                int carry = length;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (~sum & tableKey | ~tableKey & sum) is sum XOR tableKey, mixing
                                // in the KeyTable entry chosen by position modulo the table
                                // length.
                                codePoints[length] = codec.encode((~sum & tableKey | ~tableKey & sum) + code);
                                length = (length & 1) + (length | 1);
                            }
                            String message = new String(codePoints, 0, length);
                            Upstream inner;
                            try {
                                // The mapper must return a non-null source; a null mapping becomes
                                // an error on the target here.
                                inner = (Upstream) NullChecks.requireNonNull(mapped, message);
                            } catch (Throwable th) {
                                TaggedPair.report(th);
                                CompletedFutures.fail(th, target);
                                break handle;
                            }
                            // A Callable inner source is also read synchronously, so a single
                            // value needs no full subscription.
                            if (inner instanceof Callable) {
                                Object call;
                                try {
                                    call = ((Callable) inner).call();
                                } catch (Throwable th) {
                                    TaggedPair.report(th);
                                    CompletedFutures.fail(th, target);
                                    break handle;
                                }
                                if (call == null) {
                                    CompletedFutures.complete(target);
                                    break handle;
                                }
                                // onSubscribe is called before run, so the target holds the
                                // subscription before the scalar subscription starts.
                                ScalarSubscription3 closeableHandle = new ScalarSubscription3<>(target, call);
                                target.onSubscribe(closeableHandle);
                                closeableHandle.run();
                            } else {
                                // A non-callable inner source has the target subscribed to it
                                // directly.
                                inner.subscribe(target);
                            }
                        }
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static boolean tryAttach(Publisher source, Subscriber2 subscriber, ThrowingFunction3 mapper) {
        // The instanceof test short-circuits, so a source that is not an Upstream yields false
        // without calling subscribeSafely.
        return source instanceof Upstream && subscribeSafely((Upstream) source, subscriber, mapper);
    }

    public static boolean tryScalarSubscribe(Publisher source, Subscriber2 subscriber, ThrowingFunction3 mapper) {
        return tryAttach(source, subscriber, mapper);
    }
}
