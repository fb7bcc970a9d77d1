/*
 * Keeps parameter values twice, by a lowercased text key in a hash map and by an integer symbol in
 * a fixed-size array, and put always writes both. Name and property lookups read the map, and
 * symbol lookups read the array. Equality, hashing and size depend only on the array, so two
 * instances with equal slot contents are equal even when their keys differ. getByKey casts the
 * stored value to the property's value type, mapping primitive types to their box classes through
 * the shared table.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ParameterMap implements KeyedValues, Serializable
{
    /**
     * Keyed by the lowercased result of keyOf, which may be null. Two properties that resolve to
     * the same key share one entry, and the later put wins.
     */
    public final Map<String, Object> values;

    /**
     * Indexed by symbol. Its length is fixed at construction and is what size reports.
     */
    public final Object[] slots;

    public ParameterMap(int paramNumber)
    {
        // A zero or negative count is rejected, so the slot array always has at least one element.
        if (paramNumber <= 0)
        {
            throw new IllegalStateException();
        }
        // The count is only a capacity hint for the map; it does not limit the number of keys.
        values = new HashMap<String, Object>(paramNumber);
        slots = new Object[paramNumber];
    }

    public void put(int sym, ValueHolder6<?> property, Object value)
    {
        values.put(keyOf(property), value);
        // The map is written before the array, so a symbol outside 0 to paramNumber-1 throws
        // ArrayIndexOutOfBoundsException after the map entry already exists.
        slots[sym] = value;
    }

    private String keyOf(ValueHolder6<?> property)
    {
        // Uses the property's description in place of its name when the property is a ValueSource4
        // and the description is non-null. The root-locale lowercasing makes lookups
        // case-insensitive the same way on every device, so a name "Width" is stored as "width"
        // and getByName("WIDTH") finds it.
        String key = property.getName();
        if (property instanceof ValueSource4)
        {
            String description = ((ValueSource4)property).describe();
            if (description != null)
            {
                key = description;
            }
        }
        if (key == null)
        {
            return null;
        }
        return key.toLowerCase(Locale.ROOT);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V getByName(String name)
    {
        // A null name throws NullPointerException here.
        return (V)values.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V get(int sym)
    {
        // The cast is unchecked, so a wrong type shows up as ClassCastException where the caller
        // assigns the result.
        return (V)slots[sym];
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V getByKey(ValueHolder6<V> property)
    {
        Object value = values.get(keyOf(property));
        // Returns null both for a key that was never put and for a key stored with a null value.
        if (value == null)
        {
            return null;
        }
        Class<V> type = property.getValueType();
        // Class.cast on a primitive class such as int.class rejects every non-null value, so the
        // box class is used instead. For example, int.class maps to Integer.class, and a stored
        // Integer 5 is returned as 5.
        if (type.isPrimitive())
        {
            return (V)PRIMITIVE_TO_BOX.get(type).cast(value);
        }
        return type.cast(value);
    }

    @Override
    public int size()
    {
        // Counts slots, not the named entries in the map.
        return slots.length;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other instanceof ParameterMap)
        {
            // Compares slots element by element with equals and ignores the map.
            return Arrays.equals(slots, ((ParameterMap)other).slots);
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(slots);
    }

    @Override
    public String toString()
    {
        // Builds an opening piece, then each map value in HashMap iteration order with a separator
        // between them and a fixed text for null values, then a closing piece. Keys are not
        // written.
        StringBuilder sb = new StringBuilder();

        // decode the opening text
        short offset = (short) (MaskSource.current() ^ 0xffffbfd3);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore())
        {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints[index] = mapper.fromValue(offset + offset + index + value);
            index++;
        }
        sb.append(new String(codePoints, 0, index));
        int count = 0;
        for (Map.Entry<?, ?> entry : values.entrySet())
        {
            if (count > 0)
            {
                int nonce = NonceSource.current();
                sb.append(DualKeyCipher.decode("", (short) (nonce ^ 0x7d20), (short) (NonceSource.current() ^ 0x9aa)));
            }
            String value;
            if (entry.getValue() == null)
            {
                // decode the text written for a missing value
                short shift = (short) (KeySource.current() ^ -6570);
                short extra = (short) (KeySource.current() ^ -1417);
                int[] nullCodePoints = new int["".length()];
                CodePointReader nullReader = new CodePointReader("");
                int nullIndex = 0;
                while (nullReader.hasMore())
                {
                    int codePoint = nullReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    nullCodePoints[nullIndex] = mapper.fromValue(mapper.toValue(codePoint) - (shift + nullIndex) - extra);
                    nullIndex++;
                }
                value = new String(nullCodePoints, 0, nullIndex);
            }
            else
            {
                value = entry.getValue().toString();
            }
            sb.append(value);
            count++;
        }
        sb.append(TextCipher.decode("", (short) (SaltSource.current() ^ -20591)));

        return sb.toString();
    }

    /**
     * Covers all eight primitive types. void has no entry.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_BOX = new HashMap<Class<?>, Class<?>>();
    static
    {
        PRIMITIVE_TO_BOX.put(boolean.class, Boolean.class);
        PRIMITIVE_TO_BOX.put(int.class, Integer.class);
        PRIMITIVE_TO_BOX.put(long.class, Long.class);
        PRIMITIVE_TO_BOX.put(short.class, Short.class);
        PRIMITIVE_TO_BOX.put(float.class, Float.class);
        PRIMITIVE_TO_BOX.put(double.class, Double.class);
        PRIMITIVE_TO_BOX.put(char.class, Character.class);
        PRIMITIVE_TO_BOX.put(byte.class, Byte.class);
    }
}
