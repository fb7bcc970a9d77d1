/*
 * Orders FieldDescriptor values by whether they are required, and separately offers a static clamp
 * of a Comparable into a ClampRange. The raw Comparator.compare casts both arguments and defers to
 * the typed overload, which dispatch also reaches under two selectors. clampTo validates both
 * arguments and returns the lower bound, the upper bound or the value itself; it rejects an empty
 * range with an IllegalArgumentException. clamp and pickBound just forward to it.
 */
package app.core;

import java.util.Comparator;

public class OrderingComparator implements Comparator {

    public final OrderingSource ordering;

    public OrderingComparator(OrderingSource ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object o, Object o1) {
        // An argument that is not a FieldDescriptor fails here with a ClassCastException.
        return compare((FieldDescriptor) o, (FieldDescriptor) o1);
    }

    /**
     * Two required fields compare as 0, and a required first field against an optional second
     * gives 1. Every other pairing gives -1, including two optional fields, so an optional field
     * sorts ahead of a required one.
     */
    public int compare(FieldDescriptor first, FieldDescriptor second) {
        if ((first.isRequired()) && (second.isRequired())) {
            return 0;
        }
        if (first.isRequired()) {
            return 1;
        }
        return -1;
    }

    /**
     * value and range are each null-checked with their own message before any comparison happens.
     */
    public static final Comparable clampTo(Comparable value, ClampRange range) {
        // Decode the null-check messages.
        short key = (short) (RandomSource.nextInt2() ^ 0xffff8157);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toValue(codePoint);
            short shift = KeyTable.shifts[index % KeyTable.shifts.length];
            codes[index] = codec.fromValue(((key + key + index) ^ shift) + code);
            index++;
        }
        MessageTask.checkNotNull(value, new String(codes, 0, index));
        short rangeKey = (short) (RandomSource.nextInt2() ^ 0xffffb70e);
        int[] rangeCodes = new int["".length()];
        CodePointIterator rangeIterator = new CodePointIterator("");
        int rangeIndex = 0;
        while (rangeIterator.hasMore()) {
            int codePoint = rangeIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            rangeCodes[rangeIndex] = codec.fromValue(codec.toValue(codePoint) - (rangeKey + rangeIndex));
            rangeIndex++;
        }
        MessageTask.checkNotNull(range, new String(rangeCodes, 0, rangeIndex));
        // Bounds are tested with the range's own isBefore rather than compareTo. A value is
        // replaced by lowerBound only when it is strictly before it (before the bound, and the
        // bound not before the value), and the same holds for upperBound. For a range 10..20, 5
        // yields 10, 25 yields 20 and 15 comes back unchanged.
        if (!range.isEmpty()) {
            return (Comparable)(range.isBefore(value, range.lowerBound()) && !range.isBefore(range.lowerBound(), value)?range.lowerBound():(range.isBefore(range.upperBound(), value) && !range.isBefore(value, range.upperBound())?range.upperBound():value));
        } else {
            // An empty range cannot clamp anything, so the exception message joins a prefix built
            // at run time, the range's string form and a full stop.
            StringBuilder builder = new StringBuilder();
            // Decode the error message prefix.
            short messageKey = (short) (SeedStore.classSeed() ^ 0xffffa6e2);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasMore()) {
                int codePoint = messageIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageKey + messageIndex));
                messageIndex++;
            }
            String message = builder.append(new String(messageCodes, 0, messageIndex)).append(range).append('.').toString();
            throw new IllegalArgumentException(message);
        }
    }

    // Routes a selector to the matching static member.
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return clampTo((Comparable) args[0], (ClampRange) args[1]);
            default:
                return null;
        }
    }

    // Routes a selector to the matching instance member.
    public Object dispatch(int selector, Object... args) {
        // Cases 1 and 605 both reach the typed compare, and its int result comes back boxed.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return compare((FieldDescriptor) args[0], (FieldDescriptor) args[1]);
            case 605:
                return compare((FieldDescriptor) args[0], (FieldDescriptor) args[1]);
            default:
                return null;
        }
    }

    /**
     * A Bounds is passed where clampTo takes a ClampRange, so every Bounds is a ClampRange;
     * pickBound below behaves identically.
     */
    public static Comparable clamp(Comparable value, Bounds range) {
        return clampTo(value, range);
    }

    public static Comparable pickBound(Comparable value, Bounds range) {
        return clampTo(value, range);
    }
}
