/*
 * A stream operator that wraps a source and, on subscription, attaches an ObserverOnSource built
 * from the downstream observer and the stored timeout, unit and scheduler. Its static side holds
 * two helpers: joinTo writes a char array into an Appendable with prefix, separator, postfix, an
 * optional element limit with a truncation marker and an optional per-character transform; toList
 * passes an empty list to an extractor and returns that list through
 * CollectionUtils12.asImmutable. Each public method passes a numeric code to a dispatcher that
 * selects a case from its remainder modulo a seed-derived divisor. Exceptions from the static path
 * propagate unwrapped through rethrow.
 */
package app.core;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimeoutOperator4<T> extends AbstractSourceOperator<T, T> {

    /**
     * Timeout settings are stored as given and handed unchanged to each ObserverOnSource this
     * operator creates.
     */
    public final TimeUnit unit;
    public final long timeout;
    public final AbstractScheduler2 scheduler;

    public TimeoutOperator4(Subscribable2<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatchSubscribe(560547, observer);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }

    // Routes a call code to the matching case, otherwise to the superclass.
    private Object dispatchSubscribe(int payloadSeed, Object... args) {
        // The reduced index picks the case; any other index goes to the superclass dispatch rather
        // than the original code.
        int index = payloadSeed % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        switch (index) {
            case 57:
                ResultObserver4<? super T> observer = (ResultObserver4<? super T>) args[0];
                // A new ObserverOnSource is built per subscription, so each downstream observer
                // gets its own wrapper around the shared source.
                super.source.subscribe(new ObserverOnSource<T>(observer, timeout, unit, scheduler));
                return null;
        }

        return super.dispatch(index, args);
    }

    public static Object invokeJoin(int i, Object... args) {
        // Any Throwable raised by a case is rethrown as is, including checked IOException from
        // Appendable.append, without being wrapped.
        try {
            Object ret;
            int seed = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (seed) {
                case 77: {
                    char[] chars = (char[]) args[0];
                    Appendable appendable = (Appendable) args[1];
                    // The result is the same Appendable that was passed in, so callers can keep
                    // appending to it.
                    ret = appendable;
                    CharSequence separator = (CharSequence) args[2];
                    CharSequence prefix = (CharSequence) args[3];
                    CharSequence postfix = (CharSequence) args[4];
                    int limit = (Integer) args[5];
                    CharSequence truncated = (CharSequence) args[6];
                    KeyExtractor subscriberB = (KeyExtractor) args[7];
                    short seeds = (short) (SeedState.getSeedIndex() ^ 0x15b6);
                    int seedIndex = SeedState.getSeedIndex();
                    // Every required argument is null-checked, with a message string computed from
                    // seed values, before anything is appended.
                    MessageTask.checkNotNull(chars, ScheduledTaskPool.decodeString("", seeds, (short) ((seedIndex | 0xfa0) & (~seedIndex | ~4000))));
                    int random1 = MersenneTwisterRandom.randomInt();
                    short seed1 = (short) ((random1 | 0xffffe5d3) & (~random1 | ~-6701));
                    int random0 = MersenneTwisterRandom.randomInt();
                    short seed0 = (short) ((random0 | 0xfffffd31) & (~random0 | ~-719));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int it = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        int sum = seed1;
                        int carry = it;
                        // Adds it to seed1 with XOR and shifted AND until no carry remains, the
                        // same as sum = seed1 + it.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[it] = forCode.decodeStep(encodeStep - sum - seed0);
                        it++;
                    }
                    MessageTask.checkNotNull(ret, new String(codes, 0, it));
                    MessageTask.checkNotNull(separator,
                            StringDecoder3.decode("",
                            (short) (SeedStore.classSeed() ^ 0xffff8939)));
                    int prefixSeed = RandomSeeds.nextInt3();
                    MessageTask.checkNotNull(prefix, CipherUtils.decryptString("", (short) (~10260 & prefixSeed | ~prefixSeed & 0x2814)));
                    int sequenceSeed = Sequence.nextInt();
                    short seed2 = (short) (~-5338 & sequenceSeed | ~sequenceSeed & ~0x14d9);
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int it2 = 0;
                    while (reader2.hasNext()) {
                        int nextChar2 = reader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep = forCode2.encodeStep(nextChar2);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[it2 % table.length];
                        // (a & b) + (a | b) equals a + b, so mixed is seed2 + it2; the next line
                        // XORs it with the table key written as (~m & k | ~k & m).
                        int mixed = (seed2 & it2) + (seed2 | it2);
                        codes2[it2] = forCode2.decodeStep(encodeStep - (~mixed & tableKey | ~tableKey & mixed));
                        int one = 1;
                        // Increments it2 by one through a carry loop.
                        while (one != 0) {
                            int partial = it2 ^ one;
                            one = (it2 & one) << 1;
                            it2 = partial;
                        }
                    }
                    MessageTask.checkNotNull(postfix, new String(codes2, 0, it2));
                    int seedIndex2 = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(truncated,
                            Pair4.decodeString("",
                            (short) (~17611 & seedIndex2 | ~seedIndex2 & 0x44cb)));
                    // Output order is prefix, elements with separators, the truncation marker when
                    // elements were dropped, then postfix.
                    appendable.append(prefix);
                    int length = chars.length;
                    int count = 0;
                    // (i5 & 1) + (i5 | 1) equals i5 + 1, so each character is visited once, in
                    // order.
                    for (int i5 = 0; i5 < length; i5 = (i5 & 1) + (i5 | 1)) {
                        char current = chars[i5];
                        int one = 1;
                        // count is incremented before the checks, making it the 1-based number of
                        // the current element.
                        while (one != 0) {
                            int partial = count ^ one;
                            one = (count & one) << 1;
                            count = partial;
                        }
                        // A separator goes before every element after the first; for chars abc,
                        // limit 2, separator "," and marker "...", the third pass appends "," then
                        // breaks, giving prefix a,b,... postfix.
                        if (count > 1) {
                            appendable.append(separator);
                        }
                        // A negative limit disables truncation; limit 0 breaks on the first
                        // element, so only prefix, the marker and postfix are written.
                        if (limit >= 0 && count > limit) {
                            break;
                        }
                        // With an extractor, each Character is mapped and the result cast to
                        // CharSequence, so any other return type throws ClassCastException.
                        if (subscriberB != null) {
                            appendable.append((CharSequence) subscriberB.extractKey(Character.valueOf(current)));
                        } else {
                            appendable.append(current);
                        }
                    }
                    // count exceeds limit after the loop only when it broke early, so the marker
                    // is added only when elements were left out; an empty array never adds it.
                    if (limit >= 0 && count > limit) {
                        appendable.append(truncated);
                    }
                    appendable.append(postfix);
                    break;
                }
                case 78: {
                    KeyExtractor subscriberA = (KeyExtractor) args[0];
                    int classSeed = SeedStore.classSeed();
                    short keySeed = (short) (~-8221 & classSeed | ~classSeed & ~0x201c);
                    int[] codes3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int it3 = 0;
                    while (reader3.hasNext()) {
                        int nextChar3 = reader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep = forCode3.encodeStep(nextChar3);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[it3 % table.length];
                        // Adds keySeed twice plus the position, so mixed is 2 * keySeed + it3.
                        int mixed = keySeed + keySeed + it3;
                        codes3[it3] = forCode3.decodeStep(((tableKey | mixed) & (~tableKey | ~mixed)) + encodeStep);
                        int one = 1;
                        while (one != 0) {
                            int partial = it3 ^ one;
                            one = (it3 & one) << 1;
                            it3 = partial;
                        }
                    }
                    MessageTask.checkNotNull(subscriberA, new String(codes3, 0, it3));
                    List emptyList = BooleanArrayIterable.emptyList();
                    // The extractor is called only for its effect on the list; whatever it returns
                    // is discarded.
                    subscriberA.extractKey(emptyList);
                    // The returned value is the empty list passed through asImmutable, not the
                    // extractor's result.
                    ret = CollectionUtils12.asImmutable(emptyList);
                    break;
                }
                default:
                    return null;
            }
            return ret;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final Appendable joinTo(char[] chars, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int i, CharSequence truncated, KeyExtractor subscriberB) {
        return (Appendable) invokeJoin(639695, chars, appendable, separator, prefix, postfix, Integer.valueOf(i), truncated, subscriberB);
    }

    public static final List toList(KeyExtractor subscriberA) {
        return (List) invokeJoin(257244, subscriberA);
    }

    /**
     * Through generic erasure the unchecked cast to T lets any Throwable, checked or not, be
     * thrown without a declaration; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {

        throw (T) throwable;

    }


}
