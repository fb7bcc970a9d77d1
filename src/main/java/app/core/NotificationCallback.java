/*
 * Value source that, when getValue is called, posts the stored notification under the stored
 * channel id through ConstantType's shared instance. It also has a static helper that joins array
 * elements into an Appendable. getValue and release go through runAction, and appendTo goes
 * through route; both reduce a fixed id by a runtime divisor before choosing a case. The join case
 * null-checks each reference argument, then writes the prefix, the elements with separators, an
 * optional truncation marker and the postfix, in that order.
 */
package app.core;

import android.app.Notification;

public class NotificationCallback implements ValueSource7 {
    public final TaskRunner6 manager;
    /**
     * Passed together with notification to post when the posting case runs.
     */
    public final int channelId;
    public final Notification notification;

    @Override
    public Object getValue() {
        // Posts the notification as a side effect and returns null, because every branch of
        // runAction returns the unassigned local.
        return (Object) runAction(582764);
    }

    /**
     * A negative limit writes every element; otherwise at most limit elements are written,
     * followed by truncated. keyExtractor is handed to IntentBuilder2.appendValue for each
     * element.
     */
    public static final Appendable appendTo(Object[] elements, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, KeyExtractor keyExtractor) {
        return (Appendable) route(336296, elements, buffer, separator, prefix, postfix, limit, truncated, keyExtractor);
    }

    @Override
    public void release() {
        // Maps to case 2492, which returns at once without posting anything.
        runAction(51875);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return runAction(id, args);
    }

    private Object runAction(int id, Object... args) {
        Object obj = null;
        int caseId = id % (0x7c9f1820 ^ XorActionProcessor2.increment());
        switch (caseId) {
            case 5717:
                ConstantType.getInstance().post(this.channelId, this.notification);
                return obj;
            case 2492:
                return obj;
            default:
                return obj;
        }
    }

    public static Object route(int id, Object... args) {
        // The try block lets the IOException that Appendable.append may throw leave through
        // rethrow unchanged, even though route declares no checked exceptions.
        try {
            switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
                case 2: {
                    Object[] elements = (Object[]) args[0];
                    Appendable buffer = (Appendable) args[1];
                    CharSequence separator = (CharSequence) args[2];
                    CharSequence prefix = (CharSequence) args[3];
                    CharSequence postfix = (CharSequence) args[4];
                    int limit = (Integer) args[5];
                    CharSequence truncated = (CharSequence) args[6];
                    KeyExtractor keyExtractor = (KeyExtractor) args[7];

                    int elementsSeed = MaskSource.get();
                    short elementsKey = (short) (~-22857 & elementsSeed | ~elementsSeed & ~0x5948);
                    int[] elementsName = new int["".length()];
                    CharSequenceCharEncoder elementsReader = new CharSequenceCharEncoder("");
                    int elementsIndex = 0;
                    while (elementsReader.hasNext()) {
                        int ch = elementsReader.next();
                        CharTransform transform = CharTransform.forChar(ch);
                        // (k & k) + (k | k) is k + k, so each character is shifted down by twice
                        // the key plus its position; for example key 4 at index 1 gives 9.
                        elementsName[elementsIndex] = transform.toChar(transform.toInt(ch)
                                - ((elementsKey & elementsKey) + (elementsKey | elementsKey) + elementsIndex));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = elementsIndex ^ carry;
                            carry = (elementsIndex & carry) << 1;
                            elementsIndex = sum;
                        }
                    }
                    Preconditions.checkNotNull(elements, new String(elementsName, 0, elementsIndex));

                    int bufferSeed = GuardedTask28.fillData();
                    short bufferKey = (short) ((bufferSeed | 0xffff94d3) & (~bufferSeed | ~-27437));
                    int[] bufferName = new int["".length()];
                    CharSequenceCharEncoder bufferReader = new CharSequenceCharEncoder("");
                    int bufferIndex = 0;
                    while (bufferReader.hasNext()) {
                        int ch = bufferReader.next();
                        CharTransform transform = CharTransform.forChar(ch);
                        // Unlike the other loops, this one adds key + index to the character code
                        // instead of subtracting it.
                        bufferName[bufferIndex] = transform.toChar((bufferKey & bufferIndex) + (bufferKey | bufferIndex)
                                + transform.toInt(ch));
                        bufferIndex++;
                    }
                    Preconditions.checkNotNull(buffer, new String(bufferName, 0, bufferIndex));

                    int separatorSeed = GuardedTask28.fillData();
                    // The message for the separator check comes from KeyedDecoder, using two
                    // shorts built from separate GuardedTask28 reads.
                    Preconditions.checkNotNull(separator,
                            KeyedDecoder.decode("", (short) ((separatorSeed | 0xffffc96f) & (~separatorSeed | ~-13969)),
                            (short) (GuardedTask28.fillData() ^ 0xffff897b)));

                    // The prefix message comes from IntRangeIterator2.decode4, with both shorts
                    // derived from XorActionProcessor2.increment().
                    short prefixKey = (short) (XorActionProcessor2.increment() ^ 0x599b);
                    int prefixSeed = XorActionProcessor2.increment();
                    Preconditions.checkNotNull(prefix,
                            IntRangeIterator2.decode4("", prefixKey, (short) ((prefixSeed | 0x2f64) & (~prefixSeed | ~12132))));

                    int postfixSeed = OffsetSource.get();
                    short postfixKey = (short) (~8116 & postfixSeed | ~postfixSeed & 0x1fb4);
                    int[] postfixName = new int["".length()];
                    CharSequenceCharEncoder postfixReader = new CharSequenceCharEncoder("");
                    int postfixIndex = 0;
                    while (postfixReader.hasNext()) {
                        int ch = postfixReader.next();
                        CharTransform transform = CharTransform.forChar(ch);
                        postfixName[postfixIndex] = transform.toChar(transform.toInt(ch)
                                - (~postfixIndex & postfixKey | ~postfixKey & postfixIndex));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = postfixIndex ^ carry;
                            carry = (postfixIndex & carry) << 1;
                            postfixIndex = sum;
                        }
                    }
                    Preconditions.checkNotNull(postfix, new String(postfixName, 0, postfixIndex));

                    int truncatedSeed = SaltSource.get();
                    // The key and the step both come from SaltSource and are mixed with
                    // ShortKeys.TABLE in the loop below.
                    short truncatedKey = (short) ((truncatedSeed | 0xffff81dc) & (~truncatedSeed | ~-32292));
                    int stepSeed = SaltSource.get();
                    short truncatedStep = (short) ((stepSeed | 0xffffab2f) & (~stepSeed | ~-21713));
                    int[] truncatedName = new int["".length()];
                    CharSequenceCharEncoder truncatedReader = new CharSequenceCharEncoder("");
                    int truncatedIndex = 0;
                    while (truncatedReader.hasNext()) {
                        int ch = truncatedReader.next();
                        CharTransform transform = CharTransform.forChar(ch);
                        int code = transform.toInt(ch);
                        short[] table = ShortKeys.TABLE;
                        // Taking the index modulo the table length makes the table entries repeat
                        // for positions past the table's end.
                        short tableKey = table[truncatedIndex % table.length];
                        // offset starts at twice the key, and the carry loop then adds index times
                        // step.
                        int offset = (truncatedKey & truncatedKey) + (truncatedKey | truncatedKey);
                        // offset += truncatedIndex * truncatedStep, written with bit operations
                        int carry = truncatedIndex * truncatedStep;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = tableKey ^ offset;
                        // (mixed & code) + (mixed | code) is mixed + code, so the table-mixed
                        // offset is added to the character.
                        truncatedName[truncatedIndex] = transform.toChar((mixed & code) + (mixed | code));
                        truncatedIndex++;
                    }
                    Preconditions.checkNotNull(truncated, new String(truncatedName, 0, truncatedIndex));

                    buffer.append(prefix);
                    int length = elements.length;
                    int count = 0;
                    // (position & 1) + (position | 1) is position + 1; for example 4 gives 0 + 5 =
                    // 5, and 5 gives 1 + 5 = 6.
                    for (int position = 0; position < length; position = (position & 1) + (position | 1)) {
                        Object element = elements[position];
                        // The separator is written before the limit check, so a cut-off list ends
                        // with a separator before truncated; for example [a, b, c] with limit 2,
                        // separator ", " and truncated "..." writes "a, b, ...".
                        if (++count > 1) {
                            buffer.append(separator);
                        }
                        if (limit >= 0 && count > limit) {
                            break;
                        }
                        IntentBuilder2.appendValue(buffer, element, keyExtractor);
                    }
                    // count goes past limit only through the break, so truncated is written only
                    // when the array held more elements than the limit; exactly limit elements get
                    // no marker.
                    if (limit >= 0 && count > limit) {
                        buffer.append(truncated);
                    }
                    buffer.append(postfix);
                    // The same buffer is returned, so callers can keep appending to it.
                    return buffer;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the manager, the channel id and the notification. getValue later posts the last two.
     */
    public NotificationCallback(TaskRunner6 taskRunner, int channelId, Notification notification) {
        this.manager = taskRunner;
        this.channelId = channelId;
        this.notification = notification;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so checked exceptions pass without being declared,
        // and the RuntimeException return type lets callers write throw rethrow(...) for flow
        // analysis.
        throw (T) thrown;
    }

}
