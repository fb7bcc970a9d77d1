package app.core;

import java.util.NoSuchElementException;

public class ShortFinder {

    public static Object dispatch(int secretKey, Object... args) {
        Short result = null;
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ArrayDispatcher.initialized = false;
                break;
            case 3:
                {
                    short[] forcedShortList = (short[]) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];
                    short key = (short) (SeedMask.get() ^ 0xffff9278);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        int shift = (key & key) + (key | key) + length;
                        codes[length] = charMapper.toChar((shift & index) + (shift | index));
                        // bitwise increment
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    ParamChecks.checkNotNull(forcedShortList, new String(codes, 0, length));
                    int baseSeed = SeedMask.get();
                    short base = (short) ((baseSeed | 0xffffdcf1) & (~baseSeed | ~-8975));
                    int stepSeed = SeedMask.get();
                    short step = (short) ((stepSeed | 0xffffaa38) & (~stepSeed | ~-21960));
                    int[] selectorCodes = new int["".length()];
                    CodePointReader selectorReader = new CodePointReader("");
                    int selectorLength = 0;
                    while (selectorReader.hasNext()) {
                        int codePoint = selectorReader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        int shift = selectorLength * step;
                        selectorCodes[selectorLength] = charMapper.toChar(((shift | base) & (~shift | ~base)) + index);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = selectorLength ^ carry;
                            carry = (selectorLength & carry) << 1;
                            selectorLength = sum;
                        }
                    }
                    ParamChecks.checkNotNull(selector, new String(selectorCodes, 0, selectorLength));
                    int count = forcedShortList.length;
                    int position = 0;
                    while (position < count) {
                        short b = forcedShortList[position];
                        if ((Boolean) selector.extractKey(b)) {
                            result = b;
                            return result;
                        }
                        int carry = 1;
                        while (carry != 0) {
                            int sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                    }
                    int messageSeed = Sequence.nextInt();
                    short messageKey = (short) ((messageSeed | 0xffffeb53) & (~messageSeed | ~-5293));
                    short messageOffset = (short) (Sequence.nextInt() ^ 0xffff8712);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        int shift = messageKey;
                        int carry = messageLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        messageCodes[messageLength] = charMapper.toChar(index - shift - messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    throw new NoSuchElementException(message);
                }
            default:
                return null;
        }
        return result;
    }

    public static void reset() {
        dispatch(19784);
    }

    public static final short findFirst(short[] forcedShortList, KeyExtractor selector) {
        return (Short) dispatch(553899, forcedShortList, selector);
    }
}
