/*
 * Lets a PlayerController shorten its timeout when a property map arrives: if the controller's
 * show flag is set, a duration read from the map is scaled by the controller's speed percentage.
 * Every entry point passes an integer id to a dispatch method, which takes the remainder against a
 * constant XORed with DispatchSeed.value() to choose a private method. Unmatched ids return null.
 * Static helpers null-check their arguments, then shuffle a byte array or keep only the characters
 * of a string that a KeyExtractor accepts.
 */
package app.core;

import java.io.IOException;

public class CodecHelper implements DispatchCallback {

    /**
     * The controller whose show and speed fields are read, and whose timeoutMillis may be
     * overwritten.
     */
    public final PlayerController source;

    public CodecHelper(PlayerController source) {
        this.source = source;
    }

    @Override
    public void setListener(final PropertyMap parentSlide) {
        // The seed decides which case this id's remainder reaches; dispatch6551 runs only when the
        // remainder is 6551.
        dispatch(296687, parentSlide);
    }

    public Object dispatch(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551:
                return dispatch6551((PropertyMap)args[0]);
            default:
                return null;
        }
    }

    private Object dispatch6551(PropertyStore model) {
        // When the controller is not showing, the map is not read and the timeout stays as it is.
        if (source.show) {
            int duration = model.getInt(KeyDecoder.decode("", (short) (CipherSeed.value() ^ 0xfffffae4)));
            // Multiplying before dividing keeps precision, and integer division truncates: speed
            // 50 with duration 4000 gives 2000, while speed 50 with duration 1 gives 0.
            int newDuration = source.speed * duration / 100;

            // Only a strictly shorter, positive result is stored. A speed of 100 or more, or a
            // result of 0 such as 1 * 50 / 100, leaves timeoutMillis unchanged.
            if (newDuration > 0 && newDuration < duration) {
                source.timeoutMillis = newDuration;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int n, Object... args) throws IOException {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                dispatchStatic2((byte[])args[0]);
                return null;
            case 3:
                return dispatchStatic3((String)args[0], (KeyExtractor)args[1]);
            default:
                return null;
        }
    }

    private static void dispatchStatic2(byte[] data) throws IOException {
        int firstSeed = MaskSeed.value();
        int secondSeed = MaskSeed.value();
        NullChecks.checkParameter(data, MessageDecoder.decode("",
                (short) ((firstSeed | 0xffffc590) & (~firstSeed | ~-14960)),
                (short) ((secondSeed | 0xffff81f0) & (~secondSeed | ~-32272))));
        CollectionUtil.shuffle(data, (RandomSource) RandomSource.DEFAULT);
    }

    private static String dispatchStatic3(String source, KeyExtractor filter) throws IOException {
        int sourceSeed = PadSeed.value();
        NullChecks.checkParameter(source, TaxHelper.decode("",
                (short) ((sourceSeed | 0xffffe070) & (~sourceSeed | ~-8080)),
                (short) (PadSeed.value() ^ 0xffff87a6)));

        // decodes the parameter name reported when the filter is null
        short filterKey = (short) (ShiftSeed.value() ^ 0xffff9b2a);
        int filterSeed = ShiftSeed.value();
        short filterStep = (short) ((filterSeed | 0xfffffda4) & (~filterSeed | ~-604));
        int[] filterName = new int["".length()];
        CodePointReader filterReader = new CodePointReader("");
        int filterLength = 0;
        while (filterReader.hasNext()) {
            int codePoint = filterReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // Each code point is shifted down by (index * filterStep) XOR filterKey, so the offset
            // changes with position.
            filterName[filterLength] = codec.fromCode(code - ((filterLength * filterStep) ^ filterKey));
            filterLength++;
        }
        NullChecks.checkParameter(filter, new String(filterName, 0, filterLength));
        StringBuilder sb = new StringBuilder();

        // The filter's result is unboxed to boolean, so a non-Boolean result throws
        // ClassCastException and a null result throws NullPointerException. With a digit filter,
        // "a1b2" yields "12".
        for (int i = 0; i < source.length(); ++i) {
            char ch = source.charAt(i);

            if ((boolean)filter.extractKey(ch)) {
                sb.append(ch);
            }
        }
        String result = sb.toString();

        // decodes the message used to check the built result
        int resultSeed = CipherSeed.value();
        short resultKey = (short) (~-23424 & resultSeed | ~resultSeed & ~0x5b7f);
        short resultShift = (short) (CipherSeed.value() ^ 0xfffff2b4);
        int[] resultName = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultLength = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The subtracted offset grows by one per position and is then raised by resultShift.
            resultName[resultLength] = codec.fromCode(code - (resultKey + resultLength) + resultShift);
            resultLength++;
        }
        ValueChecks.checkValue(result, new String(resultName, 0, resultLength));
        return result;
    }

    public static final void writeBytes(byte[] data) throws IOException {
        // Which static helper this id reaches depends on the seed's remainder, so the call can
        // also do nothing.
        dispatchStatic(323108, new Object[]{data});
    }

    public static final String transformText(String source, KeyExtractor filter) throws IOException {
        return (String)dispatchStatic(633027, source, filter);
    }

    /**
     * Forwards to the instance dispatch, so only ids whose remainder is 6551 do any work.
     */
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
