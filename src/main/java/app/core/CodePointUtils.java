package app.core;

import java.util.NoSuchElementException;

public class CodePointUtils {
    public static final int findLastIndex(int[] intArray, KeyExtractor predicate) {
        return ((Integer) dispatch(329701, intArray, predicate)).intValue();
    }

    public static final boolean isSurrogatePairAt(CharSequence charSequence, int index) {
        return ((Boolean) dispatch(652808, charSequence, Integer.valueOf(index))).booleanValue();
    }

    // Selects the operation from the opcode modulo a runtime key
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 1:
                int[] intArray = (int[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = RandomSeeds.nextInt3();
                short key = (short) ((seed | 1365) & (~seed | ~1365));
                int[] decoded = new int["%vkmx*si|~".length()];
                int i = 0;
                StringCharReader reader = new StringCharReader("%vkmx*si|~");
                while (reader.hasNext()) {
                    int position = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(position);
                    int decodeStep = forCode.encodeStep(position);
                    int shift = (key & key) + (key | key);
                    decoded[i] = forCode.decodeStep(decodeStep - ((shift & i) + (shift | i)));
                    // Adds one to i by carry propagation
                    int nominal3 = 1;
                    while (true) {
                        if (nominal3 == 0) {
                            break;
                        }
                        int nominal4 = i ^ nominal3;
                        nominal3 = (i & nominal3) << 1;
                        i = nominal4;
                    }
                }
                MessageTask.checkNotNull(intArray, new String(decoded, 0, i));
                int value = IntSource.value();
                MessageTask.checkNotNull(predicate, ResourceStrings.decodeText("stfdha^p`", (short) ((value | (-4312)) & ((~value) | 4311))));
                int length = intArray.length - 1;
                if (length >= 0) {
                    while (true) {
                        int nominal5 = (length | (-1)) + (length & (-1));
                        int valueAt = ClickHandler46.valueAt(intArray, length);
                        if (((Boolean) predicate.extractKey(Counter.of(valueAt))).booleanValue()) {
                            return Integer.valueOf(valueAt);
                        }
                        if (nominal5 < 0) {
                            break;
                        }
                        length = nominal5;
                    }
                }
                int errorSeed = MersenneTwisterRandom.randomInt();
                short randomInt = (short) (-25360 & (~errorSeed) | 25359 & errorSeed);
                int errorSeed2 = MersenneTwisterRandom.randomInt();
                short randomInt2 = (short) (-15338 & (~errorSeed2) | 15337 & errorSeed2);
                throw new NoSuchElementException(IntRangeIterator.decrypt("3cbPg\rOZX]IPTX\u0004QQ\u0001EKCJAINxE8J8<<@8oC62k;<.,0)&8(o", randomInt, randomInt2));
            case 2:
                CharSequence charSequence = (CharSequence) args[0];
                int intValue = ((Integer) args[1]).intValue();
                short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdd63);
                int seed2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(charSequence, TextCipher.decode("%H`\u001asH", firstKey, (short) (20810 & seed2 | ~seed2 & ~20810)));
                return new IntRange(0, (charSequence.length() & (-2)) + (charSequence.length() | (-2))).contains(intValue)
                        && Character.isHighSurrogate(charSequence.charAt(intValue))
                        && Character.isLowSurrogate(charSequence.charAt(intValue + 1));
            default:
                return null;
        }
    }
}
