package app.core;

import java.util.ArrayList;
import java.util.List;

public class ByteOps2 {
    public static final long reverseBytes(long value) {
        return (Long) ByteOps2.dispatch(560492, value);
    }

    public static final List zipWith(short[] shorts, Iterable other, Combiner transform) {
        return (List) ByteOps2.dispatch(13191, shorts, other, transform);
    }

    // Operations are selected by the remainder of the id.
    public static Object dispatch(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        Object result;
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long v = (Long) factoryStoreMessage3[0];
                long high = (v & 0xff00000000000000L) >>> 56
                        | (v & 0x00ff000000000000L) >>> 40
                        | (v & 0x0000ff0000000000L) >>> 24;
                long middle = (v & 0x000000ff00000000L) >>> 8;
                long low = high | middle
                        | (v & 0x00000000ff000000L) << 8
                        | (v & 0x0000000000ff0000L) << 24;
                long top = (v & 0x000000000000ff00L) << 40;
                result = (v & 0xffL) << 56 | low | top;
                break;
            }
            case 3: {
                short[] shorts = (short[]) factoryStoreMessage3[0];
                Iterable other = (Iterable) factoryStoreMessage3[1];
                Combiner transform = (Combiner) factoryStoreMessage3[2];
                int seed = IndexSeed.value();
                short key = (short) (seed ^ 0x57a5);
                int offsetSeed = IndexSeed.value();
                short offset = (short) (offsetSeed ^ 0x1d18);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
                    index++;
                }
                NullChecks.checkParameter(shorts, new String(chars, 0, index));
                int otherSeed = RandomSeeds.nextInt3();
                short otherKey = (short) (otherSeed ^ 0x1c29);
                int[] otherChars = new int["hncag".length()];
                CodePointReader otherReader = new CodePointReader("hncag");
                int otherIndex = 0;
                while (otherReader.hasNext()) {
                    int codePoint = otherReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    otherChars[otherIndex] = codec.encode((otherIndex ^ otherKey) + codec.decode(codePoint));
                    otherIndex++;
                }
                NullChecks.checkParameter(other, new String(otherChars, 0, otherIndex));
                NullChecks.checkParameter(transform, ArgumentDecoder.decode("", (short) (TransformSeed.value() ^ 0xffffea7d)));
                int length = shorts.length;
                ArrayList list = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(other, 10), length));
                int position = 0;
                for (Object element : other) {
                    if (position >= length) {
                        break;
                    }
                    list.add(transform.apply(Short.valueOf(shorts[position]), element));
                    position++;
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
