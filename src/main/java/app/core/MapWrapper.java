/*
 * Copies maps and reads or writes a Boolean enabled flag on entities, all through code-based
 * dispatchers that choose a branch from the code's remainder modulo a value derived from
 * RandomSeeds.nextInt3(). copyOf goes to the static dispatchCopy, while the FlagSet methods and
 * dispatch go to dispatchBoolean. The class keeps no state of its own, so every flag read or write
 * acts on the object passed in.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapWrapper  implements FlagSet {
    public static final Map copyOf(Map map) {
        return (Map) dispatchCopy(243980, map);
    }

    // Routes an operation code to its static implementation.
    public static Object dispatchCopy(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Map map = (Map) objArr[0];
                int seed = SeedGenerator.getSeed();
                // Equals seed XOR 0x799f, since 31135 is that same constant; the short cast keeps
                // only the low 16 bits.
                short base = (short) (~31135 & seed | ~seed & 0x799f);
                // Decodes the message text for the null check.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(next);
                    int encodeStep = codecBase.encodeStep(next);
                    // Together with the carry loop below, this makes sum three times base, so each
                    // code is decoded from encodeStep minus 3 * base minus its index.
                    int sum = base + base;
                    int carry = base;
                    // Bitwise addition: with sum 6 and carry 3, the first pass gives 5 and carry
                    // 4, the next gives 1 and 8, then 9 and 0, which is 6 + 3.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codecBase.decodeStep(encodeStep - (sum + index));
                    index++;
                }
                MessageTask.checkNotNull(map, new String(codes, 0, index));
                // LinkedHashMap keeps the source map's iteration order; keys and values are shared
                // with the source, not cloned.
                return new LinkedHashMap(map);
            default:
                return null;
        }
    }

    @Override // app.core.FlagSet
    public Object get(Object obj) {
        return dispatchBoolean(244915, obj);
    }

    @Override // app.core.FlagSet
    public boolean contains(Object obj) {
        // Unboxes the dispatcher result, so a null result here throws NullPointerException.
        return ((Boolean) dispatchBoolean(612143, obj)).booleanValue();
    }

    @Override // app.core.FlagSet
    public void put(Object obj, Object obj2) {
        dispatchBoolean(157597, obj, obj2);
    }

    @Override // app.core.FlagSet
    public void setFlag(Object obj, boolean z) {
        // Boxes z because the dispatcher takes only Object arguments.
        dispatchBoolean(559957, obj, Boolean.valueOf(z));
    }

    // Routes an operation code to its implementation.
    private Object dispatchBoolean(int i, Object... objArr) {
        // Branches that write the flag leave result null, so only the read branches return a
        // value.
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                // Reads the entity's enabled field as a Boolean; the two read branches do the same
                // thing.
                result = ((CookieEntity) objArr[0]).enabled;
                break;
            case 5495:
                result = ((CookieEntity) objArr[0]).enabled;
                break;
            case 5935: {
                // Stores the Boolean second argument into the first argument's enabled field; the
                // first argument must be a CookieEntity, or the cast throws ClassCastException.
                MediaItem mediaItem = (MediaItem) objArr[0];
                ((CookieEntity) mediaItem).enabled = (Boolean) objArr[1];
                break;
            }
            case 6061: {
                MediaItem mediaItem2 = (MediaItem) objArr[0];
                // Unboxes the flag first, so a null second argument throws NullPointerException
                // before the entity is touched.
                boolean enabled = (Boolean) objArr[1];
                ((CookieEntity) mediaItem2).enabled = enabled;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override // app.core.FlagSet
    public Object dispatch(int i,Object... objects){
        return dispatchBoolean(i,objects);
    }
}
