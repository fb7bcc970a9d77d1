/*
 * Holds a set of public string, flag and number fields, with getters only for enabled and tag;
 * dispatchInstance also returns these two by code. The static helpers, reached through
 * dispatchStatic, are require and sortedList. require throws IllegalArgumentException when its
 * flag is false. sortedList orders short values by keys taken from a KeyExtractor.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public class ScrollSettings {

    public String name;
    public String icon;
    public String title;
    public boolean enabled;
    public String tag;
    public String summary;
    public String key;
    public String path;
    public String color;
    public long timestamp;
    public int count;
    public String label;
    public boolean visible;
    public String owner;
    public String extra;
    public String group;
    public String hint;
    public String region;
    public String locale;

    public static Object dispatchStatic(int i, Object... os) {
        // The branch depends on i modulo a RandomSeeds-derived value. Unmatched codes return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                boolean z = (boolean) os[0];
                Number number = (Number) os[1];
                // number is checked before z is looked at, so even a passing require checks it.
                NullChecks.checkNotNull(number, UuidTypeHandler.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff97f3), (short) (SeedStore.classSeed() ^ 0xffff98a6)));
                // A true condition returns with no effect.
                if (z) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                short s1 = (short) (RandomSeeds.nextInt3() ^ 0x5ad0);
                short s2 = (short) (RandomSeeds.nextInt3() ^ 0x4a85);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (s1 + index) + s2);
                    index++;
                }
                // The message is the built text, then the number, then a period, so for number 42
                // it ends in "42.".
                throw new IllegalArgumentException(builder.append(new String(codes, 0, index)).append(number).append('.').toString());
            }
            case 5: {
                short[] values = (short[]) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];
                short s = (short) (SeedStore.classSeed() ^ 0xffffc1be);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[index] = mapper.fromCode(s + s + index + mapper.toCode(codePoint));
                    index++;
                }
                // values is checked before keyExtractor, so a null array is reported first.
                NullChecks.checkNotNull(values, new String(codes, 0, index));
                NullChecks.checkNotNull(keyExtractor, ScheduledTaskPool.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x6523), (short) (RandomSeeds.nextInt3() ^ 0x31e4)));
                // KeyComparator compares elements by their extracted keys. The raw Comparator cast
                // lets it pass to sortedCopy without generic types.
                return ArraySorter.sortedCopy(values, (Comparator) new KeyComparator(keyExtractor));
            }
            default:
                break;
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTag() {
        return tag;
    }

    private Object dispatchInstance(int i, Object... os) {
        // The code routes to tag or to the boxed enabled flag. Other remainders give null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return tag;
            case 2:
                return enabled;
            default:
                break;
        }
        return null;
    }

    public static final void require(boolean z, Number number) {
        dispatchStatic(98914, z, number);
    }

    /**
     * Returns whatever list ArraySorter.sortedCopy builds. How the input array is handled is left
     * to ArraySorter.
     */
    public static final List sortedList(short[] values, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(402239, values, keyExtractor);
    }

    /**
     * Public entry point to the private instance routing.
     */
    public Object dispatch80(int i, Object... os) {
        return dispatchInstance(i, os);
    }
}
