/*
 * Two operations for a data store, reached through selectors that are reduced by a modulus
 * computed at run time. call routes to handle, which asks the store's source to refresh the given
 * target object for the given field descriptors and returns what that call gives back. The static
 * partition splits a sequence into the elements a predicate accepts and those it rejects, keeping
 * their order, and returns both lists in a Pair3.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public class RefreshCallable2 implements Callable {
    /**
     * Store whose source performs the refresh.
     */
    public final RxDataStore store;
    public final Object target;
    /**
     * Field descriptors forwarded as they are to the refresh call together with target.
     */
    public final FieldDescriptor[] fields;

    public RefreshCallable2(RxDataStore store, Object target, FieldDescriptor[] fields) {
        this.store = store;
        this.target = target;
        this.fields = fields;
    }

    // Routes a selector to one of the instance operations of this class.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // The result of the source's refresh call is returned without change as the
                // Callable's result.
                return store.source.refresh(target, fields);
            default:
                return null;
        }
    }

    public static final Pair3 partition(ElementIterable elements, KeyExtractor predicate) {
        // Delegates to invokeStatic; both arguments are checked for null before any element is
        // read.
        return (Pair3) invokeStatic(257168, elements, predicate);
    }

    // Routes a selector to one of the static operations of this class.
    public static Object invokeStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    // Partition case: args[0] is the sequence and args[1] the predicate, whose
                    // extractKey result is read as a Boolean.
                    ElementIterable elements = (ElementIterable) args[0];
                    KeyExtractor predicate = (KeyExtractor) args[1];
                    int firstSeed = MersenneTwisterRandom.randomInt();
                    short key = (short) (~-24853 & firstSeed | ~firstSeed & ~0x6114);
                    int secondSeed = MersenneTwisterRandom.randomInt();
                    short offset = (short) ((secondSeed | 0xffffcfc4) & (~secondSeed | ~-12348));
                    int[] firstCodes = new int["".length()];
                    StringCharReader firstReader = new StringCharReader("");
                    int firstIndex = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = key;
                        int carry = firstIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Adds the decoded code point onto sum with the same XOR and carry loop
                        // used for the index, so sum ends as key plus index plus code point.
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        firstCodes[firstIndex] = codec.encode(sum - offset);
                        firstIndex = (firstIndex & 1) + (firstIndex | 1);
                    }
                    Asserts.notNull(elements, new String(firstCodes, 0, firstIndex));
                    short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd81b);
                    short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff83b4);
                    int[] secondCodes = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // The table is cycled by index modulo its length, so any index selects an
                        // entry.
                        short[] table = KeyTable.KEYS;
                        short mask = table[secondIndex % table.length];
                        int mixed = secondIndex * step;
                        int carry = base;
                        while (carry != 0) {
                            int partial = mixed ^ carry;
                            carry = (mixed & carry) << 1;
                            mixed = partial;
                        }
                        secondCodes[secondIndex] = codec.encode(decoded - (mask ^ mixed));
                        secondIndex = (secondIndex & 1) + (secondIndex | 1);
                    }
                    Asserts.notNull(predicate, new String(secondCodes, 0, secondIndex));
                    // Matching elements go to the first list and the rest to the second, each in
                    // the order the iterator returns them; an empty sequence gives two empty
                    // lists.
                    ArrayList matching = new ArrayList<>();
                    ArrayList rest = new ArrayList<>();
                    for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                        Object element = iterator.next();
                        // A predicate result that is not a Boolean throws ClassCastException, and
                        // a null result throws NullPointerException on unboxing.
                        if ((Boolean) predicate.extractKey(element)) {
                            matching.add(element);
                            continue;
                        }
                        rest.add(element);
                    }
                    return new Pair3<>(matching, rest);
                }
            default:
                return null;
        }
    }

    @Override
    public Object call() {
        // Runs the refresh through handle with no extra arguments.
        return handle(547819);
    }

    /**
     * Exposes the instance router; a remainder with no matching case yields null.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
