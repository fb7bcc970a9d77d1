/*
 * Builds a one-line device and app description by formatting the app id, a tag, the OS release,
 * the device model, a session tag and an optional environment suffix into a template, using the
 * default locale. describe forwards its two arguments to ProfileListener under a fixed selector,
 * and ProfileListener formats only when the selector's remainder against a seed-mixed divisor
 * matches its case; otherwise it returns null. A static label is built once at class load from a
 * seeded key and step.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class DeviceInfo {

    /**
     * Set by the static initializer at class load; being public and non-final, any code can
     * replace it later.
     */
    public static String label;

    static {
        label = "";
        int seed = SeedStore.classSeed();
        short key = (short) (~-19657 & seed | ~seed & ~0x4cc8);
        int seed1 = SeedStore.classSeed();
        short step = (short) (~-11825 & seed1 | ~seed1 & ~0x2e30);
        String seconds = "";
        int[] before = new int[seconds.length()];
        StringCharReader reader = new StringCharReader(seconds);
        int index = 0;
        // Each character goes through its codec, is shifted down by key XOR (position times step),
        // and is decoded; index counts the characters produced and bounds the final String.
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int a = codec.encodeStep(c);
            int offset = index * step;
            before[index] = codec.decodeStep(a - (~key & offset | ~offset & key));
            index++;
        }
        label = new String(before, 0, index);
    }

    @NonNull
    public static String describe(@NonNull String appId, @Nullable String env) {
        String SUCCESS = (String) ProfileListener(560493, appId, env);
        return SUCCESS;
    }

    // Builds the description from the id, OS release, model, session tag and the optional environment.
    public static Object ProfileListener(int SID, Object... args) {
        // Formatting runs only when SID modulo the seed-mixed divisor equals 3.
        switch (SID % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                String appId = (String) args[0];
                String env = (String) args[1];
                String sessionId = AnalyticsPlugin.getSessionTag();
                // TextUtils.isEmpty is true for null and for a zero-length tag; either way the
                // session slot becomes the empty string, so that slot never receives null.
                boolean empty = TextUtils.isEmpty(sessionId);
                String suffix = "";
                if (empty) {
                    sessionId = "";
                }
                Locale locale = Locale.getDefault();
                // The six slots are the format arguments in order, so their positions must match
                // the template's specifiers.
                Object[] values = new Object[6];
                values[0] = appId;
                short tagKey = (short) (SeedStore.classSeed() ^ 0xffff95ef);
                int tagSeed = SeedStore.classSeed();
                short tagStep = (short) ((tagSeed | 0xffff9f7d) & (~tagSeed | ~-24707));
                int[] tagChars = new int["".length()];
                StringCharReader tagReader = new StringCharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    // Each tag character is shifted down by tagKey plus its position, then up by
                    // tagStep, between its encode and decode steps.
                    int value = codec.encodeStep(c) - (tagKey + tagIndex) + tagStep;
                    tagChars[tagIndex] = codec.decodeStep(value);
                    tagIndex++;
                }
                String decodedTag = new String(tagChars, 0, tagIndex);
                // An empty or null built tag falls back to StringDecoderB.decodeWith on a single
                // space, keyed from SeedCounter.current().
                if (TextUtils.isEmpty(decodedTag)) {
                    int fallbackSeed = SeedCounter.current();
                    decodedTag = StringDecoderB.decodeWith(" ",
                            (short) ((fallbackSeed | 0xffff9990) & (~fallbackSeed | ~-26224)));
                }
                values[1] = decodedTag;
                values[2] = Build.VERSION.RELEASE;
                values[3] = Build.MODEL;
                values[4] = sessionId;
                // A null env leaves the suffix empty; otherwise the suffix is a built prefix
                // followed by env itself.
                if (env != null) {
                    StringBuilder builder = new StringBuilder();
                    short envKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffd79);
                    int envSeed = MersenneTwisterRandom.randomInt();
                    short envStep = (short) (~-21823 & envSeed | ~envSeed & ~0x553e);
                    int[] envChars = new int["".length()];
                    StringCharReader envReader = new StringCharReader("");
                    int envIndex = 0;
                    while (envReader.hasNext()) {
                        int c = envReader.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        int a = codec.encodeStep(c);
                        int offset = envIndex * envStep;
                        int mixed = (offset | envKey) & (~offset | ~envKey);
                        envChars[envIndex] = codec.decodeStep(mixed + a);
                        envIndex++;
                    }
                    suffix = builder.append(new String(envChars, 0, envIndex)).append(env).toString();
                }
                values[5] = suffix;
                int formatSeed = MersenneTwisterRandom.randomInt();
                short formatKey = (short) ((formatSeed | 0xffffbf47) & (~formatSeed | ~-16569));
                int formatSeed1 = MersenneTwisterRandom.randomInt();
                short formatStep = (short) ((formatSeed1 | 0xffff8996) & (~formatSeed1 | ~-30314));
                int[] formatChars = new int["".length()];
                StringCharReader formatReader = new StringCharReader("");
                int formatIndex = 0;
                while (formatReader.hasNext()) {
                    int c = formatReader.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    int a = codec.encodeStep(c);
                    formatChars[formatIndex] = codec.decodeStep(a - (formatKey + formatIndex) - formatStep);
                    formatIndex++;
                }
                // Uses the default locale, so locale-sensitive specifiers in the template follow
                // the device setting.
                String formatted = String.format(locale, new String(formatChars, 0, formatIndex), values);
                String tag = label;
                StringBuilder builder = new StringBuilder();
                short messageKey = (short) (SeedGenerator.getSeed() ^ 0x26d8);
                int[] messageChars = new int["".length()];
                StringCharReader messageReader = new StringCharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    int a = codec.encodeStep(c);
                    messageChars[messageIndex] = codec.decodeStep((messageKey ^ messageIndex) + a);
                    messageIndex++;
                }
                builder.append(new String(messageChars, 0, messageIndex)).append(formatted).toString();
                return formatted;
            }
        }
        return null;
    }
}
