package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TextCodec {

    public static Object dispatcher(int ev, Object... data) {
        Object result;
        switch (ev % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                java.lang.CharSequence seq = (java.lang.CharSequence) data[0];
                Map rsp = (Map) data[1];
                result = rsp;
                KeyExtractor keyExtractor = (KeyExtractor) data[2];
                int sequenceSeed = SeedSource.value();
                ParameterChecks.requireNonNull(seq, LabelDecoder.decode("", (short) (~-8501 & sequenceSeed | ~sequenceSeed & ~0x2134)));
                short mapKey = (short) (OffsetSource.value() ^ 0x601f);
                int mapSeed = OffsetSource.value();
                ParameterChecks.requireNonNull(result,
                        NameDecoder.decode("", mapKey, (short) (~26030 & mapSeed | ~mapSeed & 0x65ae)));
                int baseSeed = SeedSource.value();
                short base = (short) ((baseSeed | 0xfffff48e) & (~baseSeed | ~-2930));
                int stepSeed = SeedSource.value();
                short step = (short) ((stepSeed | 0xffff943b) & (~stepSeed | ~-27589));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = DecodeKeys.values;
                    short tableKey = table[index % table.length];
                    int shift = index * step + base;
                    codePoints[index] = codec.encode(decoded - (shift ^ tableKey));
                    index++;
                }
                ParameterChecks.requireNonNull(keyExtractor, new String(codePoints, 0, index));
                for (int i = 0; i < seq.length(); i++) {
                    char c = seq.charAt(i);
                    rsp.put(c, keyExtractor.extractKey(c));
                }
                break;
            }
            case 3: {
                byte[] bytes = (byte[]) data[0];
                Combiner biFunction = (Combiner) data[1];
                int bytesSeed = SeedSource.value();
                ParameterChecks.requireNonNull(bytes,
                        MessageDecoder.decode("",
                                (short) (~-3884 & bytesSeed | ~bytesSeed & ~0xf2b)));
                ParameterChecks.requireNonNull(biFunction,
                        KeyDecoder.decode("", (short) (SaltSource.value() ^ 0xfffff53b),
                                (short) (SaltSource.value() ^ 0xffffd519)));
                // If there are no elements, then there is nothing to accumulate.
                if (NumberUtils2.isEmpty(bytes)) {
                    result = (List) EmptyItems.INSTANCE;
                    break;
                }
                byte resultAsByte = UnsignedByte.of(bytes[0]);

                final List<UnsignedByte> list = new ArrayList<>(bytes.length);
                list.add(UnsignedByte.box(resultAsByte));
                // fold each further element into the running result and keep every intermediate value
                for (int i = 1, n = bytes.length; i < n; i++) {
                    UnsignedByte previous = new UnsignedByte(resultAsByte);
                    byte next = UnsignedByte.of(bytes[i]);
                    resultAsByte = ((UnsignedByte) biFunction.combine(previous, new UnsignedByte(next))).data;
                    list.add(new UnsignedByte(resultAsByte));
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Map mapChars(java.lang.CharSequence seq, Map rsp, KeyExtractor keyExtractor) {
        return (Map) dispatcher(593462, seq, rsp, keyExtractor);
    }

    public static final java.util.List decodeBytes(byte[] bytes, Combiner biFunction) {
        return (java.util.List) dispatcher(309921, bytes, biFunction);
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
