/*
 * Wraps an Observable6 and forwards its value accessors, queries, batch operations and description
 * to that delegate. Identity, the state machine and the session come from the KeyedEntry
 * superclass, which receives the entry set, Either and StateKind. Every public accessor funnels
 * through dispatch269, which picks a case from the selector modulo a runtime-derived divisor.
 * Selectors that reach no case are passed to the superclass dispatcher. Static helpers hash long
 * arrays and run a decode-and-checksum key test.
 */
package app.core;

import java.util.Arrays;
import java.util.Set;

public class DelegatingHolder<E> extends KeyedEntry implements SortedCollection, ProducerSource<E>, VpnCheckHost {

    /**
     * Shared with every holder made by createEntry, so changes through one wrapper are seen
     * through the others.
     */
    public final Observable6<E> delegate;

    public DelegatingHolder(Observable6<E> delegate, Set<DelegatingHolder<E>> entries, Either<?, ?> either, StateKind stateKind) {
        super(entries, either, stateKind);
        this.delegate = delegate;
    }

    private Object dispatch269(int selector, Object... args) {
        // The reduced index, not the raw selector, is what reaches super.dispatch at the end.
        int caseIndex = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (caseIndex) {
            case 2754:
                int hash = super.hashCode();
                result = hash;
                return result;
            case 836:
                Object other = ((Object) args[0]);
                boolean same = super.equals((Object) other);
                result = same;
                return result;
            case 5802:
                String name = ((String) args[0]);
                Observable6<E> target = this.delegate;
                result = (target);
                // Sets the delegate's name and returns the delegate itself, not a value looked up
                // by that name.
                target.name = name;
                return result;
            case 6256:
                // The state machine and session are read from the superclass state supplied at
                // construction.
                Either either = (Either) super.getStateMachine();
                result = either;
                return result;
            case 6370:
                StateKind stateKind = (StateKind) super.getSession();
                result = stateKind;
                return result;
            case 6471:
                result = (Object) this.delegate;
                return result;
            case 932:
                Object value = this.delegate.get();
                return value;
            case 5289:
                Object first = this.delegate.getFirst();
                return first;
            case 5320:
                Object second = this.delegate.getSecond();
                return second;
            case 5512:
                Object head = this.delegate.getHead();
                return head;
            case 5627:
                Object tail = this.delegate.getTail();
                return tail;
            case 5705:
                int queueIndex = ((Integer) args[0]).intValue();
                IndexedList queue = (IndexedList) this.delegate.getQueue(queueIndex);
                result = queue;
                return result;
            case 5746:
                ValueHolder6[] putItems = ((ValueHolder6[]) args[0]);
                Object putResult = this.delegate.putAll(putItems);
                result = (putResult);
                return result;
            case 5966:
                ValueHolder6 queryItem = ((ValueHolder6) args[0]);
                Object queryResult = this.delegate.query(queryItem);
                result = (queryResult);
                return result;
            case 6148:
                ValueHolder6[] addedItems = ((ValueHolder6[]) args[0]);
                Object addResult = this.delegate.addItems(addedItems);
                result = (addResult);
                return result;
            case 6436:
                ValueHolder6 fetchItem = ((ValueHolder6) args[0]);
                Object fetchResult = this.delegate.fetchOne(fetchItem);
                result = (fetchResult);
                return result;
            case 6524:
                String description = this.delegate.describe();
                result = (description);
                return result;

            case 1:
                Set entries = ((Set) args[0]);
                Either entryEither = ((Either) args[1]);
                StateKind entryStateKind = ((StateKind) args[2]);
                // The new holder reuses this.delegate but takes the given entry set, Either and
                // StateKind.
                DelegatingHolder created = new DelegatingHolder<>(this.delegate, entries, entryEither, entryStateKind);
                result = created;
                return result;

        }
        // Any case index not matched above is handled by KeyedEntry's dispatcher with the same
        // arguments.
        return super.dispatch(caseIndex, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                // Arrays.hashCode is content-based and returns 0 for a null array; other indices
                // return null, which hashLongs cannot unbox.
                return Arrays.hashCode((long[]) args[0]);
            default:
                return null;
        }
    }

    // Ignores its argument; validates a decoded key by its first character and an XOR checksum.
    public static boolean isValidKey(String key) {
        int seed = SeedState.getSeedIndex();
        // The two constants are the same value, so this is seed XOR that constant.
        int mask = ~-170000836 & seed | ~seed & 0xf5ddfe3c;
        int mixed = 0x38fc7c1f ^ 0x2248ec12;
        int keySeed = KeySource.next();
        short offsetShort = (short) (~mask & keySeed | ~keySeed & mask);
        short multiplierShort = (short) (KeySource.next() ^ (mixed | 0xe54b7863) & (~mixed | ~-448038813));
        int[] decodedChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int position = 0;
        while (reader.hasNext()) {
            int peekChar = reader.nextChar();
            CodecBase charCodec = CodecBase.forCode(peekChar);
            int encodedChar = charCodec.encodeStep(peekChar);
            short[] keystream = JsonMapAccessor.decodeTable;
            // + binds tighter than ^, so the table entry is XORed with offset + offset + position
            // * multiplier. For example, offset 3, position 2 and multiplier 4 give 3 + 3 + 8 =
            // 14.
            int sum = keystream[position % keystream.length] ^ offsetShort + offsetShort + position * multiplierShort;
            while (encodedChar != 0) {
                int partial = sum ^ encodedChar;
                encodedChar = (sum & encodedChar) << 1;
                sum = partial;
            }
            decodedChars[position] = charCodec.decodeStep(sum);
            position = (position & 1) + (position | 1);
        }
        String decoded = new String(decodedChars, 0, position);
        boolean result = false;
        char firstChar = decoded.charAt(0);
        int expectedSeed = KeySource.next();
        // (a | c) & (~a | ~c) is a XOR c; a first character that differs from that value fails at
        // once.
        if (firstChar != ((expectedSeed | 0xba5b6eb) & (~expectedSeed | ~195409643))) {
            return false;
        }
        char[] chars = decoded.toCharArray();
        int checksum = 0;
        for (char c : chars) {
            // This is an XOR fold, so the key passes only if all characters XOR to zero. For
            // example, "AA" gives 0x41 ^ 0x41 = 0 and passes, while "AB" gives 3 and fails.
            checksum = ~c & checksum | ~checksum & c;
        }
        return checksum == 0 ? true : result;
    }

    public static final int hashLongs(long[] array) {
        return (Integer) dispatchStatic(197825, new Object[]{array});
    }

    @Override
    public boolean equals(Object other) {
        boolean same = ((Boolean) dispatch269(132716, other)).booleanValue();
        return same;
    }

    @Override
    public E get() {
        Object value = dispatch269(482294);
        return (E) value;
    }

    @Override
    public int hashCode() {
        int hash = ((Integer) dispatch269(325860)).intValue();
        return hash;
    }

    @Override
    public Object getFirst() {
        Object first = dispatch269(341583);
        return first;
    }

    @Override
    public Object getSecond() {
        Object second = dispatch269(625156);
        return second;
    }

    @Override
    public Object getThird() {
        Object head = dispatch269(216520);
        return head;
    }

    @Override
    public Object getFourth() {
        Object tail = dispatch269(58379);
        return tail;
    }

    @Override
    public IndexedList<E> getQueue(int index) {
        IndexedList<E> queue = (IndexedList) dispatch269(38675, index);
        return queue;
    }

    @Override
    public Object fetchAll(ValueHolder6[] items) {
        // Wrapping the array keeps varargs from spreading the ValueHolder6 elements into args, so
        // args[0] stays the whole array.
        Object result = dispatch269(65092, new Object[]{items});
        return result;
    }

    @Override
    public Object lookup(String name) {
        Object result = dispatch269(599262, name);
        return result;
    }

    @Override
    public Object createEntry(Set entries, Either either, StateKind stateKind) {
        Object result = dispatch269(507739, entries, either, stateKind);
        return result;
    }

    public Object query(ValueHolder6 item) {
        Object result = dispatch269(98282, item);
        return result;
    }

    public Object addItems(ValueHolder6[] items) {
        Object result = dispatch269(105058, new Object[]{items});
        return result;
    }

    @Override
    public Either getStateMachine() {
        Either either = (Either) dispatch269(45820);
        return either;
    }

    @Override
    public StateKind getSession() {
        StateKind stateKind = (StateKind) dispatch269(32746);
        return stateKind;
    }

    @Override
    public Object fetchOne(ValueHolder6 item) {
        Object result = dispatch269(250414, item);
        return result;
    }

    @Override
    public Observable6<E> createObservable() {
        Observable6<E> target = (Observable6) dispatch269(46035);
        return target;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatch269(selector, args);
    }

    @Override
    public String describe() {
        String description = (String) dispatch269(184562);
        return description;
    }

    // composing with another query is answered by the wrapped element
    @Override
    public ResultSource compose(Either result) {
        // Bypasses dispatch269 and casts the delegate's fetch result, so a non-ResultSource result
        // throws ClassCastException.
        return (ResultSource) this.delegate.fetch(result);
    }
}
