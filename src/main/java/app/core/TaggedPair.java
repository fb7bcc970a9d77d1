/*
 * Stores an immutable triple (a left value, an EventType tag and a right value) and implements
 * DualBiMap through a private switch keyed by call id. Equality compares all three fields, and
 * hashing goes through Arrays.hashCode. The bind operations build a new triple with this object as
 * its left part, so repeated calls nest triples inside each other. On the static side,
 * rethrowIfFatal rethrows VirtualMachineError, ThreadDeath and LinkageError and returns for
 * anything else; the many one-line static methods forward to it. distinctBy keeps the first item
 * seen for each extracted key.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class TaggedPair<L, R> implements DualBiMap {
    public final L left;
    public final EventType kind;
    public final R right;
    public static long serialVersionUID = -3521127104134758517L;

    // Routes a call id to its body; the divisor is derived at runtime.
    private Object handle(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 836: {
                Object obj = (Object)args[0];
                // The other object must be a TaggedPair, with any type arguments. Each field pair
                // is compared through FirstMatchObservable2.objectsEqual, and a null argument
                // fails instanceof.
                boolean bl = obj instanceof TaggedPair && FirstMatchObservable2.objectsEqual(this.left, ((TaggedPair)obj).left) && FirstMatchObservable2.objectsEqual(this.kind, ((TaggedPair)obj).kind) && FirstMatchObservable2.objectsEqual(this.right, ((TaggedPair)obj).right);
                return bl;
            }
            case 2754: {
                // The fields are hashed in the order left, right, kind. Arrays.hashCode counts
                // null elements as 0, so triples with equal fields hash alike.
                return Arrays.hashCode(new Object[]{this.left, this.right, this.kind});
            }
            case 5737: {
                return this.right;
            }
            case 6559: {
                Either either = (Either)args[0];
                // This object becomes the left part of the result and the given Either becomes the
                // right part. The RIGHT tag records which bind produced it.
                return new TaggedPair<>(this, EventType.RIGHT, either);
            }
            case 5857: {
                // An EMPTY result gets a freshly built Pair4 as its right part, not any argument.
                return new TaggedPair<>(this, EventType.EMPTY, new Pair4<>());
            }
            case 6520: {
                Either either = (Either)args[0];
                return new TaggedPair<>(this, EventType.LEFT, either);
            }
            case 6469: {
                return this.kind;
            }
            case 6526: {
                return this.left;
            }
        }
        return null;
    }

    /**
     * The values are stored as given, with no null checks. Null parts are therefore possible and
     * reach equals and hashCode.
     */
    public TaggedPair(L l, EventType eventType, R r) {
        this.left = l;
        this.kind = eventType;
        this.right = r;
    }

    /**
     * Fatal errors propagate from this call, and everything else returns normally. Callers can
     * then carry on handling ordinary exceptions.
     */
    public static void rethrowIfFatal(Throwable e) {
        staticDispatch(270356, e);
    }

    // rethrowIfFatal under the names its callers use
    public static void throwIfFatal(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void report(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void reportError(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void logError(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void tag(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void propagate(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void log(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void record(Throwable e) {
        rethrowIfFatal(e);
    }

    public static void handleError(Throwable e) {
        rethrowIfFatal(e);
    }

    public static final List distinctBy(Object[] items, KeyExtractor keyExtractor) {
        return (List)staticDispatch(580275, items, keyExtractor);
    }

    public static Object staticDispatch(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Throwable e = (Throwable)args[0];
                // VirtualMachineError covers errors such as OutOfMemoryError and
                // StackOverflowError. Other Errors, checked exceptions and runtime exceptions are
                // not rethrown.
                if (e instanceof VirtualMachineError) {
                    throw (VirtualMachineError)e;
                }
                if (e instanceof ThreadDeath) {
                    throw (ThreadDeath)e;
                }
                if (e instanceof LinkageError) {
                    throw (LinkageError)e;
                }
                return null;
            }
            case 3: {
                Object[] items = (Object[])args[0];
                KeyExtractor keyExtractor = (KeyExtractor)args[1];
                int seed = SeedState.getSeedIndex();
                // (seed | c) & (~seed | ~c) equals seed ^ c.
                short key = (short)((seed | 0x60ca) & (~seed | ~24778));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    // mask is key ^ index. It is added to code because (mask & code) + (mask |
                    // code) equals mask + code.
                    int mask = (key | index) & (~key | ~index);
                    codes[index] = codec.decodeStep((mask & code) + (mask | code));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(items, new String(codes, 0, index));
                short key1 = (short)(IntSource.nextValue() ^ 0xffffdd7c);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int doubled = key1 + key1;
                    // sum equals 3*key1, and the code point is lowered by sum + index1.
                    int sum = (doubled & key1) + (doubled | key1);
                    codes1[index1] = codec.decodeStep(code - ((sum & index1) + (sum | index1)));
                    index1++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes1, 0, index1));
                // HashSet.add returns false for a key already present, judged by the key's equals
                // and hashCode, so only the first item for each key is kept. For example, items
                // {"ab", "ac", "b"} keyed on the first character give ["ab", "b"]. Output order
                // follows input order.
                HashSet set = new HashSet<>();
                ArrayList list = new ArrayList<>();
                int length = items.length;
                int i = 0;
                while (i < length) {
                    Object item = items[i];
                    if (set.add(keyExtractor.extractKey(item))) {
                        list.add(item);
                    }
                    // Increments i by one through the XOR and carry loop.
                    int carry = 1;
                    while (carry != 0) {
                        int next = i ^ carry;
                        carry = (i & carry) << 1;
                        i = next;
                    }
                }
                return (List)list;
            }
        }
        return null;
    }

    /**
     * Each override sends its own id to handle and casts the result to the declared type.
     */
    @Override
    public L getLeft() {
        return (L)this.handle(197752, new Object[0]);
    }

    @Override
    public Object bindSecond(Either either) {
        return this.handle(59311, either);
    }

    @Override
    public R getRight() {
        return (R)this.handle(51895, new Object[0]);
    }

    @Override
    public Object getPayload() {
        return this.handle(467437, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean)this.handle(581108, obj);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(629184, new Object[0]);
    }

    @Override
    public EventType getError() {
        return (EventType)this.handle(39439, new Object[0]);
    }

    @Override
    public Object bindFirst(Either either) {
        return this.handle(210934, either);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    // rethrowIfFatal under the other names its callers use
    public static void recordError(Throwable e) { rethrowIfFatal(e); }
    public static void reportFatal(Throwable e) { rethrowIfFatal(e); }
    public static void reportFailure(Throwable e) { rethrowIfFatal(e); }
    public static void handleThrowable(Throwable e) { rethrowIfFatal(e); }
    public static void wrapError(Throwable e) { rethrowIfFatal(e); }
    public static void tagError(Throwable e) { rethrowIfFatal(e); }
    public static void markFailure(Throwable e) { rethrowIfFatal(e); }
    public static void reportUnhandled(Throwable e) { rethrowIfFatal(e); }
    public static void logThrowable(Throwable e) { rethrowIfFatal(e); }
    /**
     * This static overload shares its name with the private instance handle(int, Object...). A
     * call with a single Throwable argument resolves to this one.
     */
    public static void handle(Throwable e) { rethrowIfFatal(e); }
    public static void checkFatal(Throwable e) { rethrowIfFatal(e); }
}
