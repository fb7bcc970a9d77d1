/*
 * Reads numeric values from a DRM session's key-status map. Every query goes through dispatch,
 * whose case is the selector modulo a runtime-derived divisor. One case does the map lookup with a
 * fallback. Three other cases query the session, decode one or two key names, and look them up
 * with the fallback -9223372036854775807L, which is Long.MIN_VALUE + 1. The static initializer
 * decodes the two string constants.
 */
package app.core;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.Map;

public class KeyStatusUtil {

    public static final String EMPTY;
    public static final String DECODED_TEXT;

    static {
        int seedIndex = MersenneTwisterRandom.randomInt();
        int mask = ~2023279670 & 0x66160f82 | ~1712721794 & 0x7898cc36;
        // ~m & s | ~s & m is m XOR s.
        int key = ~mask & seedIndex | ~seedIndex & mask;
        short offsetShort = (short) (SeedState.getSeedIndex() ^ (~1577462433 & 0x5e063b3a | ~1577466682 & 0x5e062aa1));
        int multiplier = SeedState.getSeedIndex();
        short multiplierShort = (short) (~key & multiplier | ~multiplier & key);
        int[] decodedChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int peekChar = reader.nextChar();
            CodecBase charCodec = CodecBase.forCode(peekChar);
            int encodedChar = charCodec.encodeStep(peekChar);
            short[] keystream = JsonMapAccessor.decodeTable;
            short base = keystream[index % keystream.length];
            int sum = offsetShort;
            int carry = offsetShort;
            // This carry loop adds offsetShort to itself, so sum becomes 2 * offsetShort; for
            // example, 7 becomes 14.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int product = index * multiplierShort;
            // + binds tighter than ^, so the table entry is XORed with sum + product and
            // encodedChar is added after. For example, sum 14, index 3 and multiplier 2 give 14 +
            // 6 = 20.
            decodedChars[index] = charCodec.decodeStep((base ^ (sum & product) + (sum | product)) + encodedChar);
            int increment = 1;
            // Adds 1 to index by the same XOR-and-carry steps, and index doubles as the output
            // length.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        DECODED_TEXT = new String(decodedChars, 0, index);
        int nameMask = ~-1939441846 & 0x7399c97b | ~1939458427 & 0x8c66774a;
        int salt = SaltSource.next();
        int seed = MersenneTwisterRandom.randomInt();
        // EMPTY is decoded by StringCipher from two short keys, one mixed from a salt and a
        // Mersenne Twister draw.
        EMPTY = StringCipher.decode("",
                (short) ((seed | nameMask) & (~seed | ~nameMask)), (short) (MersenneTwisterRandom.randomInt() ^ (~-23696523 & salt | ~salt & 0xfe966b75)));
    }

    @Deprecated
    public static Pair<Long, Long> queryKeyStatusRange(DrmSessionApi drmSessionManager) {
        return (Pair) dispatch(59353, drmSessionManager);
    }

    // Routes each call to its case by the selector modulo a runtime key.
    public static Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                {
                    Map keyValMap = (Map) args[0];
                    String key = (String) args[1];
                    long fallback = (Long) args[2];
                    // A null map or a missing key yields the fallback; a present value is
                    // converted by TypeCoercions.toLongOr, which receives the same fallback.
                    result = keyValMap != null && keyValMap.containsKey(key) ? TypeCoercions.toLongOr(keyValMap.get(key), fallback) : fallback;
                    break;
                }
            case 7:
                {
                    Map keyStatus = ((DrmSessionApi) args[0]).queryKeyStatus();
                    int firstSeed;
                    int secondSeed;
                    int thirdSeed;
                    // Both Pair members come from a single queryKeyStatus map, each under its own
                    // decoded key.
                    result = new Pair<>(lookupKeyStatus(keyStatus,
                            TextCipher.decode("", (short) (SeedState.getSeedIndex() ^ 0x61ae),
                            (short) (((firstSeed = SeedState.getSeedIndex()) | 0x486) & (~firstSeed | ~1158))), -9223372036854775807L),
                            lookupKeyStatus(keyStatus,
                            KeyCipher.decode("",
                            (short) (~-7419 & (secondSeed = RandomSource.nextInt2()) | ~secondSeed & ~0x1cfa),
                            (short) (((thirdSeed = RandomSource.nextInt2()) | 0xffffca01) & (~thirdSeed | ~-13823))), -9223372036854775807L));
                    break;
                }
            case 9:
                {
                    Map<String, String> keyStatus = ((DrmSessionApi) args[0]).queryKeyStatus();
                    int seed = SeedState.getSeedIndex();
                    result = lookupKeyStatus(keyStatus,
                            ShortKeyCipher.decode("",
                            (short) (~6113 & seed | ~seed & 0x17e1)), -9223372036854775807L);
                    break;
                }
            case 10:
                {
                    Map<String, String> keyStatus = ((DrmSessionApi) args[0]).queryKeyStatus();
                    int seed = RandomSeeds.nextInt3();
                    short offsetShort = (short) ((seed | 0x2037) & (~seed | ~8247));
                    short multiplierShort = (short) (RandomSeeds.nextInt3() ^ 0x466a);
                    int[] decodedChars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int peekChar = reader.nextChar();
                        CodecBase charCodec = CodecBase.forCode(peekChar);
                        int encodedChar = charCodec.encodeStep(peekChar);
                        int product = position * multiplierShort;
                        // The key is offset XOR position * multiplier, and the next line adds it
                        // to encodedChar using (a & b) + (a | b).
                        int keyValue = ~offsetShort & product | ~product & offsetShort;
                        decodedChars[position] = charCodec.decodeStep((keyValue & encodedChar) + (keyValue | encodedChar));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = position ^ increment;
                            increment = (position & increment) << 1;
                            position = partial;
                        }
                    }
                    result = lookupKeyStatus(keyStatus, new String(decodedChars, 0, position), -9223372036854775807L);
                    break;
                }
            default:
                // Callers unbox the result, so reaching this branch throws NullPointerException in
                // them.
                return null;
        }
        return result;
    }

    public static long lookupKeyStatus(Map<String, String> keyValMap, @NonNull String key, long fallback) {
        // The fallback is boxed into args and cast back to Long inside the lookup case.
        return (Long) dispatch(151670, keyValMap, key, fallback);
    }

    @Deprecated
    public static long getMaxHdcpLevel(@NonNull DrmSessionApi drmSessionManager) {
        return (Long) dispatch(145078, drmSessionManager);
    }

    @Deprecated
    public static long getSecurityLevel(@NonNull DrmSessionApi drmSessionManager) {
        return (Long) dispatch(191235, drmSessionManager);
    }

}
