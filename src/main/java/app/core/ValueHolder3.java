/*
 * Exposes the subtitle of a MediaItem as a key-value property through get and set. It adds two
 * static helpers: a hash of a float array, and a check of a string against a tag built from
 * SignNotifier.name plus a suffix decoded at run time. Each method forwards a fixed id to a
 * dispatcher that reduces the id and picks a branch.
 */
package app.core;

import java.util.Arrays;

public final class ValueHolder3 implements KeyValueStore2 {

    public static boolean matchesToken(String segment) {
        StringBuilder builder = new StringBuilder().append(SignNotifier.name);
        // Decodes the suffix that is appended to the tag.
        short base = (short) (SeedGenerator.getSeed() ^ 0x4D2D);
        // Base and offset come from two separate SeedGenerator.getSeed calls, so each character is
        // shifted by base minus offset plus its position.
        short offset = (short) (SeedGenerator.getSeed() ^ 0x4CB5);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int shifted = base + count + codec.toCode(codePoint);
            codes[count] = codec.fromCode(shifted - offset);
            count++;
        }
        // The match is exact and case-sensitive on the whole concatenation, not a prefix test.
        return segment.equals(builder.append(new String(codes, 0, count)).toString());
    }

    public static final int hashFloats(float[] values) {
        return (int) dispatchHash(527523, new Object[]{values});
    }

    public static Object dispatchHash(int callId, Object... params) {
        // The call id is reduced to its case number.
        int caseId = callId % (0x7c9f1820 ^ DispatchSeed.get());
        if (caseId == 3) {
            float[] values = ((float[]) params[0]);
            // Arrays.hashCode gives 0 for a null array and equal results for arrays with equal
            // elements in the same order.
            return Arrays.hashCode(values);
        }
        return null;
    }

    @Override
    public Object get(Object owner) {
        return dispatch(475705, owner);
    }

    @Override
    public void set(Object owner, Object value) {
        dispatch(104845, owner, value);
    }

    public Object dispatch(int callId, Object... params) {
        // The call id is reduced to its case number.
        int caseId = callId % (0x7c9f1820 ^ DispatchSeed.get());
        if (caseId == 5935) {
            Object owner = ((Object) params[0]);
            Object value = ((Object) params[1]);
            ((MediaItem) owner).subtitle = (String) value;
            return null;
        } else if (caseId == 937) {
            Object owner = ((Object) params[0]);
            // Reads the field directly, under the same MediaItem cast requirement as the setter.
            return ((MediaItem) owner).subtitle;
        }
        return null;
    }
}
