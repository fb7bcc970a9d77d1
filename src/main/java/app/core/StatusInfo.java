/*
 * Immutable holder for a protocol, a numeric code and an optional trailing text, formatted by
 * toString as a protocol label, a space, the code, and the text when present. The label is built
 * at call time from code points shifted by a seed-derived key, with one key and shift for HTTP/1.0
 * and another for every other protocol.
 */
package app.core;

import okhttp3.Protocol;

public final class StatusInfo {

    public final Protocol kind;
    public final int code;
    public final String suffix;

    public StatusInfo(Protocol protocol, int i, String str) {
        this.kind = protocol;
        this.code = i;
        this.suffix = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Decode the label for the protocol kind.
        String label;
        // Only HTTP_1_0 takes this branch; every other Protocol value, including null, falls to
        // the else branch.
        if (this.kind == Protocol.HTTP_1_0) {
            int seed = RandomSource.value();
            short key = (short) (~21573 & seed | ~seed & 0x5445);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                index++;
            }
            label = new String(codePoints, 0, index);
        } else {
            int seed = RandomSeeds.value();
            short key = (short) ((seed | 0xffffe1c7) & (~seed | ~-7737));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Unlike the branch above, the key is subtracted twice from each code point.
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                index++;
            }
            label = new String(codePoints, 0, index);
        }
        sb.append(label);
        sb.append(' ').append(this.code);
        // A null suffix is left out along with its separating space, e.g. code 404 with no suffix
        // ends in " 404".
        if (this.suffix != null) {
            sb.append(' ').append(this.suffix);
        }
        return sb.toString();
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 4716:
                return toString();
            default:
                return null;
        }
    }
}
