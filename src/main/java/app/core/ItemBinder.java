/*
 * Provides a static map lookup that rejects a null map before delegating to
 * ClickHandler38.getOrThrow, and writes count events to a transport's Writer2. The instance entry
 * points and dispatch all funnel into dispatch156, whose count-writing case emits the first count
 * and emits the second only alongside it.
 */
package app.core;

import java.util.Map;

public class ItemBinder implements ValueWriter2 {
    public static long seed = 2746389416410565408L;

    public static final Object findValue(final Map map, final Object key) {
        return (Object)dispatchFind(138479, map, key);
    }
    public static Object dispatchFind(int selector, final Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: 
            {
                Map map = (Map)args[0];
                Object key = (Object)args[1];
                // base and step seed a per-index mask, (index * step) ^ base, which is added to
                // each code point of the null-check message; for index 2, step 3 and base 5 the
                // mask is 6 ^ 5 = 3.
                short base = (short) (MaskSeed.get() ^ 0x5537);
                short step = (short) (MaskSeed.get() ^ 0x74ba);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    int decoded = mapper.toValue(ch);
                    int mask = (index * step) ^ base;
                    codes[index] = mapper.fromValue(mask + decoded);
                    index++;
                }
                ParamChecks.checkNotNull(map, new String(codes, 0, index));
                return ClickHandler38.getOrThrow(map, key);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void write(final Transport transport, final Object value) {
        dispatch156(375396, transport, value);
    }
    
    public void applyCounts(final Transport transport, final Counts counts) {
        dispatch156(19783, transport, counts);
    }
    
    @Override
    public Object dispatch(int selector, Object ... args) {
        return dispatch156(selector, args);
    }
    
    private Object dispatch156(int selector, Object ... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: 
            {
                Transport t = (Transport)args[0];
                Counts counts = (Counts)args[1];
                Writer2 out = t.getState();
                Integer f = counts.getFirstCount();
                // Nothing is written unless the first count is non-null and positive; with a first
                // count of 0 and a second of 5, neither event is emitted.
                if ((f != null) && (f > 0)) {
                    Integer k = counts.getSecondCount();
                    out.withKind(EventKind.FIRST_COUNT).writeValue(f, true);
                    if (k != null) {
                        out.withKind(EventKind.SECOND_COUNT).writeValue(k, true);
                    }
                }
            }
            break;
            case 6132: 
            // Routes back through applyCounts, which re-enters this method with its own selector.
            applyCounts((Transport)args[0], (Counts)(Object)args[1]);
            return null;
            default:
            return null;
        }
        return null;
    }

}
