/*
 * Runs a cancel handle's cancel when executed as a Runnable, and offers two static helpers that
 * share a separate dispatcher: one joins two boolean arrays, the other records a tracking event
 * that carries a license parameter. In each dispatcher, the remainder of an integer code against a
 * seed-derived modulus selects the operation, and codes that match no case return null. The static
 * helpers build their check and error messages by transforming the code points of stored strings
 * before use.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class CancelTask implements Runnable {
    public final CancelHandle subscription;

    // Runs the static operation chosen by the remainder of the code.
    public static Object invokeCommon(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3: {
                boolean[] zArr = (boolean[]) y[0];
                boolean[] zArr2 = (boolean[]) y[1];
                // Each code point of the message is lowered by this class-seed key XORed with its
                // index.
                short key = (short) (SeedStore.classSeed() ^ 0xffffecb5);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ count));
                    count++;
                }
                // Both arrays are null-checked before any copying, so a null argument fails before
                // a result is allocated.
                NullChecks.checkParameter(zArr, new String(codes, 0, count));
                int seed = SeedStore.classSeed();
                NullChecks.checkParameter(zArr2, LongArrayFiller.decodeStringFromCodes("", (short) (seed ^ 0xffffd850), (short) (SeedStore.classSeed() ^ 0xffff87a6)));
                int length = zArr.length;
                int length2 = zArr2.length;
                // copyOf pads the first array with false up to the combined length, and arraycopy
                // then fills the tail; for example {true} and {false,true} become
                // {true,false,true}.
                boolean[] result = Arrays.copyOf(zArr, length + length2);
                System.arraycopy(zArr2, 0, result, length, length2);
                int labelSeed = LabelSeed.value();
                short offset = (short) (labelSeed ^ 0xffffd7a4);
                int labelSeed2 = LabelSeed.value();
                short shift = (short) (labelSeed2 ^ 0xffff9b13);
                int[] labelCodes = new int["".length()];
                CodePointIterator labelIterator = new CodePointIterator("");
                int labelCount = 0;
                while (labelIterator.hasNext()) {
                    int codePoint = labelIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Here the code point is raised by offset plus shift plus its index, the
                    // reverse direction of the first message loop.
                    labelCodes[labelCount] = codec.fromCode(offset + labelCount + codec.toCode(codePoint) + shift);
                    labelCount++;
                }
                // The joined array is checked once more before it is returned.
                ExpressionChecks.checkNotNullValue(result, new String(labelCodes, 0, labelCount));
                return result;
            }
            case 2: {
                Tracker3 tracker3 = (Tracker3) y[0];
                String str = (String) y[1];
                DrmLicense drmLicense = (DrmLicense) y[2];
                // A non-null license is sent with the event name str inside a one-entry map under
                // a decoded key, and the case returns without error.
                if (drmLicense != null) {
                    Map<String, Object> hashMap = new HashMap<>();
                    int keySeed = DispatchSeed.value();
                    int keySeed2 = DispatchSeed.value();
                    hashMap.put(KeyDecoder.decode("", (short) (keySeed ^ 0x1c58), (short) (keySeed2 ^ 0x190e)), drmLicense);
                    tracker3.trackWithParams(str, hashMap);
                    return null;
                }
                int messageSeed = MessageSeed.value();
                short base = (short) (messageSeed ^ 0xffff8de0);
                int messageSeed2 = MessageSeed.value();
                short step = (short) ~(messageSeed2 ^ 0x13b5);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The table key cycles through KeyTable by index, and it is XORed with
                    // index*step+base before being subtracted from each code point.
                    short tableKey = KeyTable.values[count % KeyTable.values.length];
                    int mixed = count * step + base;
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - (tableKey ^ mixed));
                    count++;
                }
                // In this case a null license is rejected with an IllegalArgumentException whose
                // text comes from LocalizedStrings.
                throw new IllegalArgumentException(LocalizedStrings.getString(new String(codes, 0, count)));
            }
            default:
                return null;
        }
    }

    public static void register(Tracker3 tracker3, String str, DrmLicense drmLicense) {
        invokeCommon(323108, tracker3, str, drmLicense);
    }

    public static final boolean[] concatFlags(boolean[] zArr, boolean[] zArr2) {
        return (boolean[]) invokeCommon(250575, zArr, zArr2);
    }

    public CancelTask(CancelHandle subscription) {
        this.subscription = subscription;
    }

    private Object runTask(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 4085:
                // No guard sits here, so each run calls cancel on the handle again.
                this.subscription.cancel();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runTask(208499);
    }

    /**
     * Any code can reach the private dispatcher through this method; a remainder that matches no
     * case does nothing and returns null.
     */
    public Object dispatch(int x, Object... y) {
        return runTask(x, y);
    }
}
