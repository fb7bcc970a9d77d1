/*
 * Converts between java.time.LocalTime and java.sql.Time for persistence, passing nulls through
 * unchanged. Each overridden TypeConverter method forwards a code to handle, which picks a case by
 * the code modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). Matching cases call the typed overloads
 * or return class objects. Static helpers build a Component and find the largest float in a
 * NumberSequence.
 */
package app.core;

import java.sql.Time;
import java.time.LocalTime;
import java.util.Iterator;

public class LocalTimeConverter implements TypeConverter {
    @Override
    public Class<Time> getPersistedType() {
        return (Class) handle(520660);
    }

    @Override
    public Object convertToMapped(Class type, Object value) {
        // The untyped override reaches the typed overload below only through the switch case that
        // casts params to Class and Time.
        return handle(251223, type, value);
    }

    public LocalTime convertToMapped(final Class<? extends LocalTime> type, final Time value) {
        if (value == null) {
            return null;
        }
        // The resulting LocalTime has the same hour, minute and second as the sql Time.
        return value.toLocalTime();
    }

    @Override
    public Object convertToPersisted(Object value) {
        return handle(653458, value);
    }

    public Time convertToPersisted(final LocalTime value) {
        if (value == null) {
            return null;
        }
        // Time.valueOf drops the nanosecond part, so 10:15:30.5 persists as 10:15:30.
        return Time.valueOf(value);
    }

    @Override
    public Integer getMaxLength() {
        return (Integer) handle(322193);
    }

    @Override
    public Class<LocalTime> getMappedType() {
        return (Class) handle(364371);
    }

    public static Component createComponent() {
        return (Component) dispatchStatic(4);
    }

    public static final Float maxOrNull(NumberSequence sequence) {
        return (Float) dispatchStatic(151667, sequence);
    }

    private Object handle(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 651:
                return convertToMapped((Class) params[0], (Time) params[1]);
            case 652:
                return convertToPersisted((LocalTime) params[0]);
            case 1701:
                return LocalTime.class;
            case 5681:
                return null;
            case 6328:
                return Time.class;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return ComponentFactory.create(ComponentSource.INSTANCE);
            case 5: {
                NumberSequence sequence = (NumberSequence) params[0];
                // The seed-derived offset feeds only the text of the null-check message.
                int seed = RandomSeeds.nextInt3();
                short offset = (short) (~12480 & seed | ~seed & 0x30c0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (offset + index));
                    index++;
                }
                ParameterChecks.checkNotNull(sequence, new String(codes, 0, index));
                Iterator iterator = sequence.iterator();
                // An empty sequence yields null instead of a number.
                if (!iterator.hasNext()) {
                    return null;
                }
                // Each element is widened to float and folded with Math.max. For 1, 3.5, 2 the
                // value goes 1, then 3.5, then stays 3.5. A NaN element makes the result NaN from
                // that point on.
                float max = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    max = Math.max(max, ((Number) iterator.next()).floatValue());
                }
                return max;
            }
            default:
                return null;
        }
    }

    /**
     * Exposes the instance switch so a caller holding a code reaches handle directly.
     */
    public Object dispatch(int v, Object... params) {
        return handle(v, params);
    }

    /** The empty flow. */
    public static Observable5 defaultSettings() {
        return ListenerOpenOnClick.getDefaultAdapter();
    }
}
