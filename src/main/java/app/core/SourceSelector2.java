/*
 * Chooses a playback source from a DrmLicense's stream map, preferring the PRIMARY entry filtered
 * by label according to the device API level, and falling back to DefaultSourceSelector otherwise.
 * Static helpers log errors through LogHelper and read the fifth element of a long array. invoke
 * and dispatchHelpers expose these by reduced numeric id, and invoke rethrows anything thrown,
 * including the checked NoSourceFoundException, unchanged and undeclared.
 */
package app.core;

import android.os.Build;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;

import java.util.Map;

public final class SourceSelector2 implements SourceProvider {

    public final DefaultSourceSelector helper = new DefaultSourceSelector();

    // Routes an encoded static operation id to its implementation.
    public static Object dispatchHelpers(int action, Object... params) {
        // Stays null in the logging case, so case 2 returns null after logging; only case 3
        // returns a Long.
        Long value = null;
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                logError((String) params[0], (String) params[1], (Exception) params[2]);
                break;
            case 3:
                value = getFifthValue((long[]) params[0]);
                break;
            default:
                return null;
        }
        return value;
    }

    @NonNull
    @Override
    public PropertyMap2 selectSource(@NonNull DrmLicense session) throws NoSourceFoundException {

        // A null session throws IllegalArgumentException whose message comes from
        // LocalizedStrings, before any stream is read.
        if (session == null) {
            // Decodes the obfuscated error message.
            int seed = RandomSeeds.nextInt3();
            short key = (short) ((seed | 0x1f4f) & (~seed | ~8015));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // (k & k) + (k | k) is 2 * key, and the carry loop then adds length, so offset is
                // 2 * key + length; key 4 at position 3 gives 11.
                int offset = (key & key) + (key | key);
                int carry = length;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                codePoints[length] = codec.fromValue((offset & value) + (offset | value));
                length++;
            }
            String message = LocalizedStrings.getString(new String(codePoints, 0, length));
            throw new IllegalArgumentException(message);
        }
        Map<ConfigValue, ItemSet> streams = session.getStreams();
        // A null or empty stream map throws NoSourceFoundException before any selection.
        if (streams == null || streams.size() == 0) throw new NoSourceFoundException();

        PropertyMap2 source = null;
        if (streams.containsKey(ConfigValue.PRIMARY)) {
            ItemSet rendition = streams.get(ConfigValue.PRIMARY);
            if (rendition != null) {
                // From Lollipop (API 21) on, keepLabelled filters the rendition; older releases
                // use excludeLabelled instead.
                ItemSet profile = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        ? DefaultSourceSelector.keepLabelled(rendition) : DefaultSourceSelector.excludeLabelled(rendition);
                // Only the shared ItemSet.EMPTY instance, compared by reference, sends selection
                // back to the unfiltered rendition.
                if (profile == ItemSet.EMPTY) {
                    profile = rendition;
                }
                source = DefaultSourceSelector.pickPreferred(profile.items);
            }
        }

        // Reached when PRIMARY is absent, maps to null, or pickPreferred returns null; the helper
        // then selects from the whole session.
        if (source == null) {
            source = helper.selectSource(session);
        }
        return source;
    }

    public static void logError(String message, String variant, Exception ex) {
        LogHelper.e(message, variant, ex);
    }

    /**
     * Returns array[4], the fifth element, so an array shorter than five throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final long getFifthValue(long[] array) {
        // Decodes the obfuscated parameter name for the null check.
        short key = (short) (RandomSeeds.nextInt3() ^ 0x2e5e);
        short shift = (short) (RandomSeeds.nextInt3() ^ 0x4ff8);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts key + length, by the sum identity, from the code point's value; the carry
            // loop below then adds shift.
            int value = codec.toValue(codePoint) - ((key & length) + (key | length));
            int carry = shift;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codePoints[length] = codec.fromValue(value);
            length++;
        }
        NullChecks.checkParameter(array, new String(codePoints, 0, length));
        return array[4];
    }

    // Routes an encoded operation id to its implementation.
    public Object invoke(int action, Object... params) {
        try {
            switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 6117:
                    return selectSource((DrmLicense) params[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves invoke as the same Throwable rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape as T; the RuntimeException return
        // type is never produced and only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
