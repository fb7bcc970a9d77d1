/*
 * Runs a restart-then-resume pass over a DownloadManager as a Runnable, and holds static helpers
 * that average a float array and apply an app language, each dispatcher choosing a case by call
 * code modulo a key from RandomSeeds.nextInt3. Applying a language resolves a language and a
 * country from the given name and several decoded values, builds a Locale, installs it as the
 * process default and in the context's resource configuration, and records the language in static
 * fields on CancelEvent, optionally persisting it.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUpdater implements Runnable {
    public final DownloadManager manager;

    public LocaleUpdater(DownloadManager manager) {
        this.manager = manager;
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        // The operation is chosen by the call code modulo a runtime key.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // restartTasks is called before resumeAll, both with the manager captured at
                // construction.
                DownloadManager downloadManager = this.manager;
                DownloadManager.restartTasks(downloadManager);
                DownloadManager.resumeAll(downloadManager);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float[] $receiver = (float[]) objArr[0];
                int seed = SequenceSeed.nextInt();
                MessageTask.checkNotNull($receiver, StringTable.decodeString("", (short) (~-31431 & seed | ~seed & ~0x7ac6)));
                // Summing in double keeps float rounding out of the total; {1f, 2f, 4f} sums to
                // 7.0 over a count of 3 and returns about 2.333.
                double sum = 0.0d;
                int count = 0;
                int index = 0;
                int length = $receiver.length;
                while (index < length) {
                    sum += (double) $receiver[index];
                    count++;
                    index++;
                }
                // An empty array never enters the loop, so it yields NaN.
                if (count == 0) {
                    return Double.valueOf(Double.NaN);
                }
                return Double.valueOf(sum / ((double) count));
            }
            case 3: {
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                boolean z = ((Boolean) objArr[2]).booleanValue();
                // str2 is the working name used to derive the country, while str keeps the
                // caller's value and decides the language further down.
                String str2 = str;

                // Decodes the default language code.
                int fallbackSeed = KeySeed.value();
                short fallbackKey = (short) ((fallbackSeed | 0xffff90a9) & (~fallbackSeed | ~-28503));
                // Each character code is lowered by the DecodeKeys entry at its position modulo
                // the key count, xored with fallbackKey plus the position.
                int[] fallbackCodes = new int["".length()];
                StringCursor fallbackCursor = new StringCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext()) {
                    int ch = fallbackCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    short[] keys = DecodeKeys.KEYS;
                    codes(fallbackCodes, fallbackLength, codec.fromCode(codec.toCode(ch) - (keys[fallbackLength % keys.length] ^ (fallbackKey + fallbackLength))));
                    fallbackLength++;
                }
                String str3 = new String(fallbackCodes, 0, fallbackLength);
                // A null or empty name is replaced by the decoded default, so the country lookup
                // below works on a non-null string.
                if (str2 == null || str2.length() == 0) {
                    str2 = str3;
                }

                // Decodes the separator between language and country.
                int separatorSeed = ShiftSeed.value();
                short separatorKey = (short) ((separatorSeed | 0x9fc) & (~separatorSeed | ~2556));
                // The separator is built by raising each character code by three times
                // separatorKey plus its position.
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorKey + separatorKey + separatorLength + codec.toCode(ch));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);

                String str4;
                // When the name contains the separator, the country is the part after its first
                // occurrence; split reads the separator as a regular expression and drops trailing
                // empty parts, so a name ending in the separator has no element 1 and throws
                // ArrayIndexOutOfBoundsException.
                if (!separator.isEmpty() && str2.contains(separator)) { // separator literal stripped: empty means none
                    str4 = str2.split(separator)[1];
                } else {
                    int matchSeed = SequenceSeed.nextInt();
                    // A name equal to this decoded value maps straight to its own decoded country.
                    if (str2.equals(NativeModuleBinding.decodeString("", (short) ((matchSeed | 0xffffd73d) & (~matchSeed | ~-10435))))) {
                        int countrySeed = MaskSeed.value();
                        str4 = TextTable.decodeString("", (short) ((countrySeed | 0xffffdae1) & (~countrySeed | ~-9503)));
                    } else {
                        int candidateSeed = RandomSeeds.nextInt3();
                        short candidateKey = (short) (~22212 & candidateSeed | ~candidateSeed & 0x56c4);
                        int[] candidateCodes = new int["".length()];
                        StringCursor candidateCursor = new StringCursor("");
                        int candidateLength = 0;
                        while (candidateCursor.hasNext()) {
                            int ch = candidateCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            candidateCodes[candidateLength] = codec.fromCode(codec.toCode(ch) - (candidateKey + candidateKey + candidateLength));
                            candidateLength++;
                        }
                        // The name counts as known when it equals this candidate, the decoded
                        // default or a table value; the fourth candidate is decoded only if none
                        // of these match.
                        boolean matched = str2.equals(new String(candidateCodes, 0, candidateLength)) || str2.equals(str3)
                                || str2.equals(LabelTable.decodeString("", (short) (OffsetSeed.value() ^ 0xffffae1f)));
                        if (!matched) {
                            int otherSeed = SeedStore.classSeed();
                            short otherKey = (short) (~-4881 & otherSeed | ~otherSeed & ~0x1310);
                            short otherOffset = (short) (SeedStore.classSeed() ^ 0xffffd2ea);
                            int[] otherCodes = new int["".length()];
                            StringCursor otherCursor = new StringCursor("");
                            int otherLength = 0;
                            while (otherCursor.hasNext()) {
                                int ch = otherCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Here each code is raised by otherKey plus the position and
                                // lowered by otherOffset.
                                otherCodes[otherLength] = codec.fromCode(otherKey + otherLength + codec.toCode(ch) - otherOffset);
                                otherLength++;
                            }
                            matched = str2.equals(new String(otherCodes, 0, otherLength));
                        }
                        // Every recognised name shares one decoded country; any other name gets an
                        // empty country, giving a language-only Locale.
                        if (matched) {
                            short countryKey = (short) (KeySeed.value() ^ 0xfffff2d8);
                            int stepSeed = KeySeed.value();
                            short countryStep = (short) ((stepSeed | 0xfffff744) & (~stepSeed | ~-2236));
                            int[] countryCodes = new int["".length()];
                            StringCursor countryCursor = new StringCursor("");
                            int countryLength = 0;
                            while (countryCursor.hasNext()) {
                                int ch = countryCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                short[] keys = DecodeKeys.KEYS;
                                int mix = countryLength * countryStep + countryKey;
                                // mix grows by countryStep per position from countryKey and is
                                // xored with the cycling DecodeKeys entry before being subtracted.
                                countryCodes[countryLength] = codec.fromCode(codec.toCode(ch) - (mix ^ keys[countryLength % keys.length]));
                                countryLength++;
                            }
                            str4 = new String(countryCodes, 0, countryLength);
                        } else {
                            str4 = "";
                        }
                    }
                }

                // The language comes from the caller's original name; when that is null or empty,
                // a separately decoded language is used rather than the default decoded earlier.
                if (str == null || str.length() == 0) {
                    int languageSeed = ShiftSeed.value();
                    short languageKey = (short) ((languageSeed | 0x2d0c) & (~languageSeed | ~11532));
                    int[] languageCodes = new int["".length()];
                    StringCursor languageCursor = new StringCursor("");
                    int languageLength = 0;
                    while (languageCursor.hasNext()) {
                        int ch = languageCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is lowered by its position xored with languageKey.
                        languageCodes[languageLength] = codec.fromCode(codec.toCode(ch) - (languageLength ^ languageKey));
                        languageLength++;
                    }
                    str = new String(languageCodes, 0, languageLength);
                }
                // Every branch above assigns str4 a non-null string; the Locale constructor
                // lower-cases the language and upper-cases the country.
                Locale locale = new Locale(str, str4);
                // setDefault changes the locale for the whole process, not only this context.
                Locale.setDefault(locale);
                Configuration configuration = context.getResources().getConfiguration();
                configuration.locale = locale;
                Resources resources = context.getResources();
                Resources resources2 = context.getResources();
                // updateConfiguration pushes the changed locale into this context's resources,
                // keeping their current display metrics.
                resources.updateConfiguration(configuration, resources2.getDisplayMetrics());
                // Only when force is set is the language written through PackageChecker.putString
                // under a decoded key and kept in pendingLocale.
                if (z) {
                    int keySeed1 = SeedState.getSeedIndex();
                    int keySeed2 = SeedState.getSeedIndex();
                    PackageChecker.putString(context, PreferenceKeys.decodeString("", (short) (~11299 & keySeed1 | ~keySeed1 & 0x2c23), (short) (~13322 & keySeed2 | ~keySeed2 & 0x340a)), str);
                    CancelEvent.pendingLocale = str;
                }
                // CancelEvent.locale is updated on every call, whether or not force is set.
                CancelEvent.locale = str;
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Stores value at index in target for the default-language decoding loop.
     */
    private static void codes(int[] target, int index, int value) {
        target[index] = value;
    }

    public static final double average(float[] fArr) {
        return ((Double) dispatchStatic(600056, new Object[]{fArr})).doubleValue();
    }

    public static void applyLocale(Context ctx, String name, boolean force) {
        // ctx, name and the boxed force flag are passed in the order case 3 unpacks them.
        dispatchStatic(171447, ctx, name, Boolean.valueOf(force));
    }

    @Override
    public final void run() {
        dispatchPrivate(346973, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
