/*
 * An abstract text track with a language, a MIME type and two boolean flags, plus static factories
 * routed through a code-based dispatcher. The factory cases build a QueryBuilder4, build an
 * instance from two strings with the secure and cached flags cleared, or turn an instance into a
 * platform subtitle MediaFormat. The check case throws IllegalStateException when the language has
 * fewer than two characters. LABEL is assembled once in the static initializer.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.MediaFormat;

public abstract class TrackFormat {
    public static final String LABEL;

    static {
        // The mask and the s2 key combine constant bit expressions with SeedGenerator.getSeed(),
        // so LABEL's content depends on that seed at class-load time.
        int mask = ~897600497 & 0x358000c0 | ~897581248 & 0x35804bf1;
        int seed = SeedGenerator.getSeed();
        short s = (short) ((~mask & seed) | (~seed & mask));
        short s2 = (short) (SeedGenerator.getSeed() ^ ((~1633411654 & 0x66561b60 | ~1716919136 & 0x615be246) ^ 0x70dcaf9));
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i4 = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            // Each code is shifted down by s plus its position and then up by s2.
            int i5 = forCode.encodeStep(nextChar) - (s + i4);
            codes[i4] = forCode.decodeStep(i5 + s2);
            i4 = (i4 & 1) + (i4 | 1);
        }
        LABEL = new String(codes, 0, i4);
    }

    private final Object dispatchCheck(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                // Languages of two or more characters pass, and shorter ones, including an empty
                // string, reach the throw. A null language fails with NullPointerException at
                // length().
                if (getLanguage().length() >= 2) {
                    return null;
                }
                int seedIndex = SeedState.getSeedIndex();
                short s = (short) (((~28360) & seedIndex) | ((~seedIndex) & 28360));
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    codes[i2] = forCode.decodeStep(s + s + i2 + forCode.encodeStep(nextChar));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String str = new String(codes, 0, i2);
                throw new IllegalStateException(str.toString());
            default:
                return null;
        }
    }

    public abstract String getLanguage();

    public abstract String getMimeType();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public void validate() {
        dispatchCheck(613247);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCheck(i, args);
    }

    /**
     * createSubtitleFormat is a platform method from API level 19, hence the TargetApi(19)
     * annotation.
     */
    @TargetApi(19)
    public static MediaFormat toMediaFormat(TrackFormat trackFormat) {
        return (MediaFormat) dispatchFactory(606659, trackFormat);
    }

    public static TrackFormat create(String str, String str2) {
        return (TrackFormat) dispatchFactory(276960, str, str2);
    }

    public static QueryBuilder3 newBuilder() {
        return (QueryBuilder3) dispatchFactory(79138, new Object[0]);
    }

    public static Object dispatchFactory(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 10:
                return new QueryBuilder4();
            case 11:
                // The MIME type and the language are both read from the one TrackFormat argument
                // and passed as the subtitle format's MIME type and language.
                return MediaFormat.createSubtitleFormat(((TrackFormat) args[0]).getMimeType(), ((TrackFormat) args[0]).getLanguage());
            case 12:
                // The first argument becomes the value and the second the path, and the secure and
                // cached flags are both cleared before build.
                return new QueryBuilder4().withValue((String) args[0]).withPath((String) args[1]).setSecure(false).setCached(false).build();
            default:
                return null;
        }
    }

    // captions are the player's text tracks (ExoPlayer's C.TRACK_TYPE_TEXT)
    public int getType() {
        return com.google.android.exoplayer2.C.TRACK_TYPE_TEXT;
    }
}
