/*
 * Wraps an Observable6 and forwards almost every read, query and mutation call straight to it,
 * while hashCode, equals, the state machine and the session come from the KeyedEntry base.
 * createEntry and invoke case 1 build a new proxy over the same source with new parent, axis and
 * default values, so copies share one source. invoke routes reduced numeric ids to the same
 * forwarding calls and hands unmatched ids to the superclass dispatch. The static withOffset
 * checks its sequence and returns it unchanged, offset or wrapped, and rejects negative counts.
 */
package app.core;

import java.util.Set;

public class CollectionProxy<E> extends KeyedEntry implements ReadableList, ProducerSource<E>, VpnCheckHost {

    public final Observable6<E> source;

    public CollectionProxy(Observable6<E> source, Set<CollectionProxy<E>> parent, Either<?, ?> axisType, StateKind defaultValue) {
        super(parent, axisType, defaultValue);
        this.source = source;
    }

    // Routes an encoded static operation id to its implementation.
    public static Object dispatchSequence(int action, Object... params) {
        // The remainder after reducing action selects the case; only 4 runs withOffset, and
        // params[1] must be a boxed Integer.
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return withOffset((ItemSequence) params[0], (Integer) params[1]);
            default:
                return null;
        }
    }

    /**
     * Count 0 returns the same sequence object, a positive count derives or wraps a new one, and a
     * negative count throws IllegalArgumentException. Example: count 3 on a plain ItemSequence
     * returns new OffsetWrapper(sequence, 3).
     */
    public static final ItemSequence withOffset(ItemSequence sequence, int count) {
        // Decodes the obfuscated parameter name for the null check.
        short key = (short) (SaltSeeds.value() ^ 0xffffb8ac);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = CipherKeys.TABLE;
            short keyPart = keys[length % keys.length];
            // (a & b) + (a | b) always equals a + b, so shift is key + length; for key 5 and
            // length 2 that is 0 + 7 = 7.
            int shift = (key & length) + (key | length);
            // (p | s) & (~p | ~s) equals p XOR s, so the value is reduced by keyPart XOR shift
            // before it is turned back into a code point.
            codePoints[length] = codec.fromValue(value - ((keyPart | shift) & (~keyPart | ~shift)));
            // Adds 1 to length with XOR sums and shifted AND carries; length 3 and carry 1 go to 2
            // and 2, then 0 and 4, then 4 and 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The label built above is the parameter name passed to NullChecks.checkParameter before
        // sequence is used.
        NullChecks.checkParameter(sequence, new String(codePoints, 0, length));
        if (count >= 0) {
            if (count != 0) {
                // Sequences implementing OffsetSequence compute the result themselves; any other
                // sequence is wrapped in OffsetWrapper.
                if (sequence instanceof OffsetSequence) {
                    sequence = ((OffsetSequence) sequence).offset(count);
                } else {
                    sequence = (ItemSequence) new OffsetWrapper<>(sequence, count);
                }
            }
            return sequence;
        }
        // Decodes the obfuscated error message prefix.
        StringBuilder builder = new StringBuilder();
        int seed = MaskSeeds.value();
        // (x | c) & (~x | ~c) is x XOR c, and 0xffffc5bd equals -14915, so mask is seed XOR that
        // constant, truncated to 16 bits.
        short mask = (short) ((seed | 0xffffc5bd) & (~seed | ~-14915));
        int[] messagePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds mask to itself, so doubled ends as 2 * mask; mask 6 gives 12.
            int doubled = mask;
            int carry = mask;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // By the same sum identity, offset is doubled + mask + messageLength, that is 3 * mask
            // plus the position; mask 6 at position 2 gives 20.
            int offset = (doubled & mask) + (doubled | mask) + messageLength;
            // Adds offset to the code point's value, again through (a & b) + (a | b).
            messagePoints[messageLength] = codec.fromValue((offset & value) + (offset | value));
            messageLength++;
        }
        // The message is the prefix built above, then the negative count, then a suffix from
        // CipherText.decode.
        String message = builder.append(new String(messagePoints, 0, messageLength)).append(count)
                .append(CipherText.decode("",
                (short) (SaltSeeds.value() ^ 0xffffa6dd))).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public E get() {
        return source.get();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object arg) {
        return super.equals(arg);
    }

    @Override
    public Observable6<E> createObservable() {
        return source;
    }

    @Override
    public QueryHandler<ValueEntry<E>> handler() {
        return source.handler();
    }

    @Override
    public String describe() {
        return source.describe();
    }

    @Override
    public Object getFirst() {
        return source.first();
    }

    @Override
    public Object getSecond() {
        return source.second();
    }

    @Override
    public Object getLast() {
        return source.count();
    }

    @Override
    public IndexedList<E> getQueue(int arg) {
        return source.getQueue(arg);
    }

    @Override
    public Object getHead() {
        return source.isEmpty();
    }

    /**
     * Stores arg as the source's label and returns the source itself instead of a looked-up value;
     * invoke case 5802 does the same.
     */
    @Override
    public Object lookup(String arg) {
        source.label = arg;
        return source;
    }

    @Override
    public Transformer8 ofClass(Class arg) {
        return source.ofClass(arg);
    }

    @Override
    public Transformer8 ofKind(Class arg) {
        return source.ofKind(arg);
    }

    @Override
    public Transformer8 ofType(Class arg) {
        return source.ofType(arg);
    }

    @Override
    public Transformer8 ofSelected(Deferred2 argE) {
        return source.ofSelected(argE);
    }

    @Override
    public Transformer8 ofMapped(Deferred2 argE) {
        return source.ofMapped(argE);
    }

    @Override
    public Transformer8 select(Deferred2 argE) {
        return source.select(argE);
    }

    @Override
    public SortedCollection sorted(Either selector) {
        return source.sorted(selector);
    }

    @Override
    public Object query(ValueHolder6 k6) {
        return source.fetch(k6);
    }

    @Override
    public Object fetchOne(ValueHolder6 k6) {
        return source.remove(k6);
    }

    @Override
    public Object addAllItems(ValueHolder6[] keys) {
        return source.addAll(keys);
    }

    @Override
    public Object removeAllItems(ValueHolder6[] keys) {
        return source.removeAll(keys);
    }

    @Override
    public Either getStateMachine() {
        return super.getStateMachine();
    }

    @Override
    public StateKind getSession() {
        return super.getSession();
    }

    @Override
    public Object createEntry(Set parent, Either axisType, StateKind defaultValue) {
        // The copy shares this proxy's source, so changes made through either one reach the same
        // Observable6.
        return new CollectionProxy<>(source, parent, axisType, defaultValue);
    }

    // Routes an encoded operation id to its implementation; unknown ids go to the superclass.
    public Object invoke(int action, Object... params) {
        // Cases match the reduced code, and the default branch passes that reduced code, not the
        // original action, to KeyedEntry's dispatch.
        int code = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 1:
                return new CollectionProxy<>(source, (Set) params[0], (Either) params[1], (StateKind) params[2]);
            case 836:
                return super.equals(params[0]);
            case 932:
                return source.get();
            case 2754:
                return super.hashCode();
            case 5244:
                return source.handler();
            case 5289:
                return source.first();
            case 5296:
                return source.ofClass((Class) params[0]);
            case 5320:
                return source.second();
            case 5338:
                return source.ofSelected((Deferred2) params[0]);
            case 5512:
                return source.count();
            case 5627:
                return source.isEmpty();
            case 5697:
                return source.sorted((Either) params[0]);
            case 5705:
                return source.getQueue((Integer) params[0]);
            case 5746:
                return source.addAll((ValueHolder6[]) params[0]);
            case 5802:
                source.label = (String) params[0];
                return source;
            case 5832:
                return source.ofMapped((Deferred2) params[0]);
            case 5966:
                return source.fetch((ValueHolder6) params[0]);
            case 5986:
                return source.ofKind((Class) params[0]);
            case 6148:
                return source.removeAll((ValueHolder6[]) params[0]);
            case 6256:
                return super.getStateMachine();
            case 6287:
                return source.select((Deferred2) params[0]);
            case 6370:
                return super.getSession();
            case 6436:
                return source.remove((ValueHolder6) params[0]);
            case 6470:
                return source.ofType((Class) params[0]);
            case 6471:
                return source;
            case 6524:
                return source.describe();
            default:
                return super.dispatch(code, params);
        }
    }

}
