/*
 * Composes a function with a scheduler: apply runs the input through the held function, wraps the
 * resulting Publisher with SourceReducer2 and schedules it on the held scheduler. Static helpers
 * average a byte array and choose the app language from a saved setting or the system locale.
 * Every entry point forwards a numeric code to a dispatcher that reduces it modulo a value built
 * from RandomSeeds.nextInt3() and picks a case from the remainder. A remainder with no case yields
 * null, and invokeDispatch exposes the instance dispatcher through the interface.
 */
package app.core;

import android.content.Context;

import java.util.Locale;

public final class ComposedFunction implements ThrowingFunction3 {

    /**
     * Applied to the incoming source; its result is cast to Publisher in applyStage, so it must
     * return one or the cast throws.
     */
    public final ThrowingFunction3 first;
    /**
     * Passed to scheduleOn after wrapping, so the composed source runs on this scheduler.
     */
    public final AbstractScheduler2 second;

    public ComposedFunction(ThrowingFunction3 first, AbstractScheduler2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // Passes a fixed code; the result is what the matching case builds, or null when the
        // reduced code reaches no case.
        return (Object) applyStage(574135, input);
    }

    private Object applyStage(int stage, Object... args) {
        try {
            // The divisor is recomputed on each call from RandomSeeds.nextInt3(), so the case
            // reached depends on that value as well as on stage.
            switch (stage % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457:
                    // A wrong argument type throws ClassCastException, which the catch below
                    // rethrows unchanged.
                    Observable5 source = (Observable5) args[0];
                    return SourceReducer2.wrapSource((Publisher) first.apply(source))
                            .scheduleOn(second);

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable without wrapping, so checked exceptions from
            // first.apply escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 计算 byte 数组的平均值
     */
    public static final double average(byte[] data) {
        // Casts the Object result from the dispatcher back to Double for the caller.
        return (Double) dispatch(560492, data);
    }

    // 2：求平均值；3：恢复保存的语言，否则使用系统语言
    public static Object dispatch(int stage, Object... args) {
        switch (stage % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] data = (byte[]) args[0];
                // Rejects a null array before summing, with a message built by
                // ResourceStrings.decodeText.
                MessageTask.checkNotNull(data, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffe7a1)));
                int count = 0;
                double sum = 0.0;
                for (byte b : data) {
                    // Bytes are signed, so each adds -128 to 127; for {10, -2, 4} the sum is 12.0
                    // and the average 4.0.
                    sum = sum + b;
                    count++;
                }
                // An empty array leaves count at 0, so the result is NaN rather than a division by
                // zero.
                double sec = (count == 0) ? Double.NaN : (sum / (double) count);
                return sec;
            }

            case 3: {
                Context context = (Context) args[0];
                int keySeed = SeedStore.classSeed();
                // keyBase and keyOffset feed the per-character shift used to rebuild the
                // preference key below.
                short keyBase = (short) ((keySeed | 0xffff811a) & (~keySeed | ~-32486));
                int keyOffsetSeed = SeedStore.classSeed();
                short keyOffset = (short) (~-30899 & keyOffsetSeed | ~keyOffsetSeed & ~0x78b2);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.nextCodePoint();
                    CharTransform transform = CharTransform.of(ch);
                    // Each code point is rebuilt with a shift of keyBase plus its index minus
                    // keyOffset, through the CharTransform chosen for that code point.
                    keyCodes[keyLength] = transform.encode(keyBase + keyLength + transform.decode(ch) - keyOffset);
                    keyLength++;
                }
                // The saved language is stored in the static CancelEvent.savedLanguage, shared
                // with other code, before a local copy is used here.
                CancelEvent.savedLanguage = PackageChecker.readString(context, new String(keyCodes, 0, keyLength));
                String lang = CancelEvent.savedLanguage;

                // The labelled block lets each match jump past the fallback as soon as lang is
                // set.
                resolved:
                if (lang == null) {
                    // Only when no language was saved is the device default Locale consulted.
                    String language = Locale.getDefault().getLanguage();

                    if (language != null) {
                        // Each of the four checks compares the system language case-insensitively
                        // with a separately decoded candidate; the first match sets lang to its
                        // lowercase form.
                        short firstKey = (short) (SeedStore.classSeed() ^ 0xffffb951);
                        int firstSeed = SeedStore.classSeed();
                        if (language.equalsIgnoreCase(StringDecoderA.decryptString("", firstKey, (short) ((firstSeed | 0xffff93a1) & (~firstSeed | ~-27743))))) {
                            lang = language.toLowerCase();
                            break resolved;
                        }

                        int secondSeed = RandomSource.nextInt2();
                        short secondKey = (short) ((secondSeed | 0xffff92c7) & (~secondSeed | ~-27961));
                        int[] langCodes = new int["".length()];
                        CodePointReader langReader = new CodePointReader("");
                        int langLength = 0;
                        while (langReader.hasNext()) {
                            int ch = langReader.nextCodePoint();
                            CharTransform transform = CharTransform.of(ch);
                            langCodes[langLength] = transform.encode(transform.decode(ch) - (secondKey ^ langLength));
                            langLength++;
                        }
                        if (language.equalsIgnoreCase(new String(langCodes, 0, langLength))) {
                            lang = language.toLowerCase();
                            break resolved;
                        }

                        short thirdKey = (short) (RandomSource.nextInt2() ^ 0xffffb132);
                        int thirdSeed = RandomSource.nextInt2();
                        if (language.equalsIgnoreCase(LongArrayFiller.decryptString("", thirdKey, (short) ((thirdSeed | 0xffff86fb) & (~thirdSeed | ~-30981))))) {
                            lang = language.toLowerCase();
                            break resolved;
                        }

                        int fourthSeed = RandomSource.nextInt2();
                        if (language.equalsIgnoreCase(StringComparator.decodeString("", (short) (~-30872 & fourthSeed | ~fourthSeed & ~0x7897), (short) (RandomSource.nextInt2() ^ 0xffffb07b)))) {
                            lang = language.toLowerCase();
                            break resolved;
                        }
                    }

                    // 没有匹配的语言时使用默认值
                    int fallbackSeed = RandomSeeds.nextInt3();
                    // Reached when nothing was saved and the system language was null or matched
                    // no candidate; lang becomes a decoded default.
                    short fallbackBase = (short) ((fallbackSeed | 0x3a62) & (~fallbackSeed | ~14946));
                    int fallbackStepSeed = RandomSeeds.nextInt3();
                    short fallbackStep = (short) ((fallbackStepSeed | 0x19af) & (~fallbackStepSeed | ~6575));
                    int[] defaultCodes = new int["".length()];
                    CodePointReader defaultReader = new CodePointReader("");
                    int defaultLength = 0;
                    while (defaultReader.hasNext()) {
                        int ch = defaultReader.nextCodePoint();
                        CharTransform transform = CharTransform.of(ch);
                        int step = defaultLength * fallbackStep;
                        // (a | b) & (~a | ~b) equals a XOR b, so each character is shifted down by
                        // (index * fallbackStep) XOR fallbackBase.
                        defaultCodes[defaultLength] = transform.encode(transform.decode(ch) - ((step | fallbackBase) & (~step | ~fallbackBase)));
                        defaultLength++;
                    }
                    lang = new String(defaultCodes, 0, defaultLength);
                }

                int separatorSeed = SeedStore.classSeed();
                short separatorBase = (short) (~-24958 & separatorSeed | ~separatorSeed & ~0x617d);
                int separatorOffsetSeed = SeedStore.classSeed();
                short separatorOffset = (short) ((separatorOffsetSeed | 0xffff9d23) & (~separatorOffsetSeed | ~-25309));
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.nextCodePoint();
                    CharTransform transform = CharTransform.of(ch);
                    int shift = separatorBase + separatorLength;
                    // Each separator character is shifted down by separatorBase plus its index,
                    // then up by separatorOffset.
                    separatorCodes[separatorLength] = transform.encode(transform.decode(ch) - shift + separatorOffset);
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);

                // String.split reads separator as a regular expression, so regex metacharacters in
                // it change where lang is cut; only the part before the first match is applied.
                LocaleUpdater.applyLocale(context, !separator.isEmpty() && lang.contains(separator) ? lang.split(separator)[0] : lang, false); // separator literal stripped: empty means none
                return null;
            }

            default:
                return null;
        }
    }

    public static void initLocale(Context context) {
        // Runs the locale case when the reduced code selects it; nothing is returned.
        dispatch(395643, context);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        // External dispatch codes enter the same switch that apply uses.
        return applyStage(code, args);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
