/*
 * Loads cache settings from a properties asset and holds them in final fields. The key names, the
 * asset path, the class and method names used for reflection, and the log texts are all rebuilt at
 * run time from encoded strings. Each is decoded with a per-character shift built from seed class
 * values and the character's position. The constructor needs AppContextHolder3.appContext to be
 * set first. It opens the asset through a reflectively found static method, reads one property per
 * setting, then checks and parses each value, using defaults when the asset or a key is missing.
 */
package app.core;

import android.content.res.AssetManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Instances cannot change once built: every setting field is final and is assigned exactly once in
 * the no-arg constructor, either from the asset or from its default.
 */
public class AssetCacheConfig {

    /**
     * Decoded once in the static initializer when the class is initialized; the constructor
     * decodes its own local key strings rather than reading these fields.
     */
    public static final String KEY_PRELOAD;
    public static final String KEY_COMPRESS;
    public static final String KEY_MAX_SIZE;
    public static final String KEY_TTL;
    public static final String KEY_RETRIES;
    public static final String KEY_DEBUG;
    public static final String KEY_VERBOSE;
    public static final String KEY_STRICT;
    public static final String KEY_LOCALE;
    public static final String KEY_ENABLED;

    /**
     * Each boolean setting accepts only the decoded true or false text; an absent key leaves it
     * false.
     */
    public final boolean preloadEnabled;
    public final boolean compressEnabled;
    /**
     * Never negative: a parsed value below zero is raised to 0, and an absent key gives 65536.
     */
    public final int maxEntries;
    /**
     * Never negative: a parsed value below zero is raised to 0, and an absent key gives 2000.
     */
    public final long expiryMillis;
    /**
     * Passed through clampRetryCount when read from the asset; an absent key gives 3.
     */
    public final int retryCount;
    public final boolean debugEnabled;
    public final boolean verboseEnabled;
    public final boolean strictEnabled;

    // Key names are kept encoded and decoded when the class is loaded.
    static {
        // The & groups bind tighter than ^, so the two constant groups are ANDed together first
        // and the result is XORed with HashSeed's value.
        int preloadMask = HashSeed.value() ^ (0x16f7fd63 | 0xe32a4516) & (~385351011 | ~-483769066);
        int preloadSeed = ClockSeed.value();
        // The form ~m & s | ~s & m is m XOR s. The short cast keeps the low 16 bits, which
        // ShiftDecoder receives as its key.
        KEY_PRELOAD = ShiftDecoder.decode("", (short) (~preloadMask & preloadSeed | ~preloadSeed & preloadMask));

        int compressBase = 0x523c7b06 ^ 0x5786c5c;
        // The form (a | b) & (~a | ~b) is another way to write a XOR b, so compressMask is
        // compressBase XOR a constant.
        int compressMask = (compressBase | 0x57442f5d) & (~compressBase | ~1464086365);
        int compressSeed = BuildSeed.value();
        KEY_COMPRESS = OffsetDecoder.decode("",
                (short) (~compressMask & compressSeed | ~compressSeed & compressMask));

        // The key is FrameSeed's value XORed with a constant, cut to 16 bits before MaskDecoder
        // uses it.
        KEY_MAX_SIZE = MaskDecoder.decode("",
                (short) (FrameSeed.value() ^ ((~1186200504 & 0x3f307743 | ~1060140867 & 0x46b3fbb8) ^ 0x867c5cc6)));

        int ttlSeed = StackSeed.value();
        int ttlMask = (ttlSeed | 0x1e8e9954) & (~ttlSeed | ~512661844);
        int ttlHash = HashSeed.value();
        // Both lines are XORs: ttlMask is StackSeed XOR a constant, and ttlShift is HashSeed XOR
        // ttlMask.
        short ttlShift = (short) ((ttlHash | ttlMask) & (~ttlHash | ~ttlMask));
        // The array is sized by the input's UTF-16 length. The cursor never yields more values
        // than that, so every index written stays in range.
        int[] ttlChars = new int["".length()];
        CodePointCursor ttlCursor = new CodePointCursor("");
        int ttlLength = 0;
        // Each pass takes the next value from the cursor; ttlLength serves both as the write index
        // and as the position mixed into the key.
        while (ttlCursor.hasNext()) {
            int codePoint = ttlCursor.next();
            // The value is mapped through the codec's toCode before the arithmetic and through its
            // fromCode afterwards.
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.values;
            // The table is indexed by position modulo its length, so its entries repeat in a
            // cycle: with a four-entry table, positions 0, 4 and 8 share an entry.
            short tableValue = table[ttlLength % table.length];
            // (s & s) + (s | s) equals s + s, so sum starts at twice ttlShift.
            int sum = (ttlShift & ttlShift) + (ttlShift | ttlShift);
            int carry = ttlLength;
            // Adds carry to sum without the + operator. XOR gives the bitwise sum and AND shifted
            // left gives the carries, repeated until no carry is left. For sum 5 and carry 3 the
            // pairs are 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The character's key is the table entry XOR (2 * ttlShift + position).
            int key = (tableValue | sum) & (~tableValue | ~sum);
            // (k & c) + (k | c) equals k + c, so the output is fromCode(code + key).
            ttlChars[ttlLength] = codec.fromCode((key & code) + (key | code));
            int increment = 1;
            // The same carry loop with an addend of 1 moves ttlLength to the next output slot.
            while (increment != 0) {
                int partial = ttlLength ^ increment;
                increment = (ttlLength & increment) << 1;
                ttlLength = partial;
            }
        }
        // Builds the key from the first ttlLength values written; unused tail slots are ignored.
        KEY_TTL = new String(ttlChars, 0, ttlLength);

        int retriesMask = (~296128354 & 0x1c525125 | ~475156773 & 0x11a68f62) ^ 0xf20b1467;
        int retriesSeed = ClockSeed.value();
        // retriesShift is retriesMask XOR ClockSeed's value, cut to 16 bits.
        short retriesShift = (short) (~retriesMask & retriesSeed | ~retriesSeed & retriesMask);
        int[] retriesChars = new int["".length()];
        CodePointCursor retriesCursor = new CodePointCursor("");
        int retriesLength = 0;
        while (retriesCursor.hasNext()) {
            int codePoint = retriesCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            retriesChars[retriesLength] = codec.fromCode(
                    codec.toCode(codePoint) - ((retriesShift & retriesLength) + (retriesShift | retriesLength)));
            // (n & 1) + (n | 1) equals n + 1, so the index advances by one.
            retriesLength = (retriesLength & 1) + (retriesLength | 1);
        }
        KEY_RETRIES = new String(retriesChars, 0, retriesLength);

        int debugMask = HashSeed.value() ^ 0xf5ddaac8;
        // LabelDecoder gets CounterSeed XOR (HashSeed XOR a constant) as its 16-bit key.
        KEY_DEBUG = LabelDecoder.decodeLabel("", (short) (CounterSeed.value() ^ debugMask));

        int verboseMask = ModulusSeed.value() ^ (~1288837791 & 0x304d22f8 | ~810361592 & 0x4cd21a9f);
        int verboseSeed = ModulusSeed.value();
        // verboseShift is verboseMask XOR a second read of ModulusSeed, cut to 16 bits.
        short verboseShift = (short) (~verboseMask & verboseSeed | ~verboseSeed & verboseMask);
        int[] verboseChars = new int["".length()];
        CodePointCursor verboseCursor = new CodePointCursor("");
        int verboseLength = 0;
        while (verboseCursor.hasNext()) {
            int codePoint = verboseCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // offset is verboseShift + position and the output is fromCode(code + offset), so each
            // later character is raised by one more step.
            int offset = (verboseShift & verboseLength) + (verboseShift | verboseLength);
            verboseChars[verboseLength] = codec.fromCode((offset & code) + (offset | code));
            verboseLength = (verboseLength & 1) + (verboseLength | 1);
        }
        KEY_VERBOSE = new String(verboseChars, 0, verboseLength);

        int strictStackSeed = StackSeed.value();
        int strictBase = 0x536c646 ^ 0x1bb81b15;
        // strictMask is StackSeed XOR a constant; strictOffsetMask below is ClockSeed XOR another
        // constant.
        int strictMask = (strictStackSeed | strictBase) & (~strictStackSeed | ~strictBase);
        int strictClockSeed = ClockSeed.value();
        int strictConstant = (0x30d66544 | 0x31bfb233) & (~819356996 | ~834646579);
        int strictOffsetMask = ~strictConstant & strictClockSeed | ~strictClockSeed & strictConstant;
        int strictFirstSeed = ModulusSeed.value();
        // Two 16-bit values result: strictShift is added together with the position, and
        // strictOffset is subtracted.
        short strictShift = (short) (~strictMask & strictFirstSeed | ~strictFirstSeed & strictMask);
        int strictSecondSeed = ModulusSeed.value();
        short strictOffset = (short) (~strictOffsetMask & strictSecondSeed | ~strictSecondSeed & strictOffsetMask);
        int[] strictChars = new int["".length()];
        CodePointCursor strictCursor = new CodePointCursor("");
        int strictLength = 0;
        while (strictCursor.hasNext()) {
            int codePoint = strictCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int sum = strictShift;
            int carry = strictLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The output is code + strictShift + position - strictOffset. With a shift of 7 and an
            // offset of 3 at position 2, a code of 100 becomes 106.
            strictChars[strictLength] = codec.fromCode(sum + code - strictOffset);
            strictLength++;
        }
        KEY_STRICT = new String(strictChars, 0, strictLength);

        int localeMask = ClockSeed.value() ^ 0xfe9634ea;
        int localeSaltMask = SaltSeed.value() ^ 0x36094528;
        // PairDecoder takes two 16-bit keys: localeShift, and ClockSeed XOR localeSaltMask, the
        // latter built from SaltSeed.
        short localeShift = (short) (ClockSeed.value() ^ localeMask);
        int localeSeed = ClockSeed.value();
        KEY_LOCALE = PairDecoder.decode("", localeShift,
                (short) ((localeSeed | localeSaltMask) & (~localeSeed | ~localeSaltMask)));

        int enabledMask = BuildSeed.value() ^ 0x686b95df;
        int enabledSeed = SaltSeed.value();
        short enabledShift = (short) (~enabledMask & enabledSeed | ~enabledSeed & enabledMask);
        int[] enabledChars = new int["".length()];
        CodePointCursor enabledCursor = new CodePointCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int codePoint = enabledCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            enabledChars[enabledLength] = codec.fromCode(
                    codec.toCode(codePoint) - (~enabledLength & enabledShift | ~enabledShift & enabledLength));
            enabledLength = (enabledLength & 1) + (enabledLength | 1);
        }
        KEY_ENABLED = new String(enabledChars, 0, enabledLength);
    }

    /**
     * Throws IllegalStateException when no app context is set or when a boolean value is neither
     * accepted text. Reflection failures and number-parsing errors also propagate out of it.
     */
    public AssetCacheConfig() {
        // Both values come from BuildSeed. The step is multiplied by the position, so the key
        // grows by expiryStep for each character.
        short expiryShift = (short) (BuildSeed.value() ^ 0x1ac6);
        short expiryStep = (short) (BuildSeed.value() ^ 0x75df);
        int[] expiryChars = new int["".length()];
        CodePointCursor expiryCursor = new CodePointCursor("");
        int expiryLength = 0;
        while (expiryCursor.hasNext()) {
            int codePoint = expiryCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.values;
            short tableValue = table[expiryLength % table.length];
            int sum = (expiryShift & expiryShift) + (expiryShift | expiryShift);
            // After the carry loop, sum is 2 * expiryShift + position * expiryStep.
            int carry = expiryLength * expiryStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The output is code + (table entry XOR sum).
            expiryChars[expiryLength] = codec.fromCode(((tableValue | sum) & (~tableValue | ~sum)) + code);
            int increment = 1;
            while (increment != 0) {
                int partial = expiryLength ^ increment;
                increment = (expiryLength & increment) << 1;
                expiryLength = partial;
            }
        }
        String expiryKey = new String(expiryChars, 0, expiryLength);

        int sizeSeed = FrameSeed.value();
        short sizeShift = (short) (~-7428 & sizeSeed | ~sizeSeed & ~0x1d03);
        short sizeOffset = (short) (FrameSeed.value() ^ 0xffffb3cc);
        int[] sizeChars = new int["".length()];
        CodePointCursor sizeCursor = new CodePointCursor("");
        int sizeLength = 0;
        while (sizeCursor.hasNext()) {
            int codePoint = sizeCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The output is code + (sizeShift + position) + sizeOffset; the carry loop performs
            // the last addition.
            int offset = (sizeShift & sizeLength) + (sizeShift | sizeLength);
            int sum = (offset & code) + (offset | code);
            int carry = sizeOffset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            sizeChars[sizeLength] = codec.fromCode(sum);
            sizeLength++;
        }
        String maxSizeKey = new String(sizeChars, 0, sizeLength);

        int strictFirstSeed = CounterSeed.value();
        short strictShift = (short) (~-19056 & strictFirstSeed | ~strictFirstSeed & ~0x4a6f);
        int strictSecondSeed = CounterSeed.value();
        short strictStep = (short) (~-9456 & strictSecondSeed | ~strictSecondSeed & ~0x24ef);
        int[] strictChars = new int["".length()];
        CodePointCursor strictCursor = new CodePointCursor("");
        int strictLength = 0;
        while (strictCursor.hasNext()) {
            int codePoint = strictCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int step = strictLength * strictStep;
            // Each code is lowered by (position * strictStep) XOR strictShift.
            strictChars[strictLength] = codec.fromCode(code - ((step | strictShift) & (~step | ~strictShift)));
            strictLength++;
        }
        String strictKey = new String(strictChars, 0, strictLength);

        short verboseShift = (short) (StackSeed.value() ^ 0xffff856d);
        int verboseSeed = StackSeed.value();
        // StepDecoder takes two 16-bit keys, each built from its own StackSeed read.
        String verboseKey = StepDecoder.decode("", verboseShift,
                (short) (~-30183 & verboseSeed | ~verboseSeed & ~0x75e6));

        int debugSeed = BuildSeed.value();
        // FlipDecoder gets BuildSeed XOR a constant as its key.
        String debugKey = FlipDecoder.decode("", (short) (~5705 & debugSeed | ~debugSeed & 0x1649));

        int compressSeed = HashSeed.value();
        short compressShift = (short) (~10297 & compressSeed | ~compressSeed & 0x2839);
        short compressStep = (short) (HashSeed.value() ^ 0x5c1b);
        int[] compressChars = new int["".length()];
        CodePointCursor compressCursor = new CodePointCursor("");
        int compressLength = 0;
        while (compressCursor.hasNext()) {
            int codePoint = compressCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int step = compressLength * compressStep;
            // Each code is raised by (position * compressStep) XOR compressShift.
            compressChars[compressLength] = codec.fromCode(((step | compressShift) & (~step | ~compressShift)) + code);
            compressLength = (compressLength & 1) + (compressLength | 1);
        }
        String compressKey = new String(compressChars, 0, compressLength);

        int preloadFirstSeed = CounterSeed.value();
        short preloadShift = (short) ((preloadFirstSeed | 0xffffecd2) & (~preloadFirstSeed | ~-4910));
        int preloadSecondSeed = CounterSeed.value();
        short preloadOffset = (short) ((preloadSecondSeed | 0xffffe828) & (~preloadSecondSeed | ~-6104));
        int[] preloadChars = new int["".length()];
        CodePointCursor preloadCursor = new CodePointCursor("");
        int preloadLength = 0;
        while (preloadCursor.hasNext()) {
            int codePoint = preloadCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            preloadChars[preloadLength] = codec.fromCode(codec.toCode(codePoint)
                    - ((preloadShift & preloadLength) + (preloadShift | preloadLength)) - preloadOffset);
            preloadLength = (preloadLength & 1) + (preloadLength | 1);
        }
        String preloadKey = new String(preloadChars, 0, preloadLength);

        // The context must be set before construction. Without it, the decoded message is thrown
        // as an IllegalStateException before the clock is read or any asset is touched.
        if (AppContextHolder3.appContext == null) {
            short contextShift = (short) (ModulusSeed.value() ^ 0xcf6);
            int contextSeed = ModulusSeed.value();
            short contextOffset = (short) (~1021 & contextSeed | ~contextSeed & 0x3fd);
            int[] contextChars = new int["".length()];
            CodePointCursor contextCursor = new CodePointCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int codePoint = contextCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The output is code + contextShift + position + contextOffset; the two later
                // additions are done by the carry loops.
                int sum = contextShift + contextLength;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                int carry = contextOffset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                contextChars[contextLength] = codec.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = contextLength ^ increment;
                    increment = (contextLength & increment) << 1;
                    contextLength = partial;
                }
            }
            // The exception message is the string decoded just above.
            throw new IllegalStateException(new String(contextChars, 0, contextLength));
        }

        // Start time for the elapsed-milliseconds value in the summary log at the end.
        long startMillis = System.currentTimeMillis();
        Properties properties = new Properties();

        // Each text stays null unless the stream opens and holds its key; null selects the default
        // further down.
        String preloadText = null;
        String compressText = null;
        String maxEntriesText = null;
        String expiryText = null;
        String retryText = null;
        String debugText = null;
        String verboseText = null;
        String strictText = null;

        // Declared outside the try so the finally block can close it whatever path is taken.
        InputStream stream = null;
        try {
            AssetManager assets = AppContextHolder3.appContext.getAssets();

            int pathSeed = StackSeed.value();
            short pathShift = (short) (~-1294 & pathSeed | ~pathSeed & ~0x50d);
            int[] pathChars = new int["".length()];
            CodePointCursor pathCursor = new CodePointCursor("");
            int pathLength = 0;
            while (pathCursor.hasNext()) {
                int codePoint = pathCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // pathShift XOR position is added to each code to form the asset path.
                int key = (pathShift | pathLength) & (~pathShift | ~pathLength);
                pathChars[pathLength] = codec.fromCode((key & code) + (key | code));
                pathLength = (pathLength & 1) + (pathLength | 1);
            }
            String configPath = new String(pathChars, 0, pathLength);

            // The provider class and both parameter types are looked up by decoded name. A missing
            // class raises ClassNotFoundException, which the ReflectiveOperationException handler
            // rethrows unchecked.
            String providerClassName = ShiftDecoder.decode("", (short) (StackSeed.value() ^ 0xffffcefd));
            Class<?> providerClass = Class.forName(providerClassName);
            Class<?>[] parameterTypes = new Class<?>[2];
            int managerSeed = ClockSeed.value();
            String managerClassName = OffsetDecoder.decode("",
                    (short) ((managerSeed | 0xffffc9dd) & (~managerSeed | ~-13859)));
            parameterTypes[0] = Class.forName(managerClassName);
            String pathClassName = MaskDecoder.decode("", (short) (BuildSeed.value() ^ 0x1b78));
            parameterTypes[1] = Class.forName(pathClassName);
            // The argument order matches parameterTypes: the AssetManager first and the decoded
            // path second.
            Object[] arguments = {assets, configPath};

            int openSeed = BuildSeed.value();
            short openShift = (short) ((openSeed | 0x182f) & (~openSeed | ~6191));
            int[] openChars = new int["".length()];
            CodePointCursor openCursor = new CodePointCursor("");
            int openLength = 0;
            while (openCursor.hasNext()) {
                int codePoint = openCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short[] table = KeyTable.values;
                short tableValue = table[openLength % table.length];
                // The carry loop doubles openShift. Then the position is added, the result is
                // XORed with the table entry, and the second carry loop adds the code.
                int sum = openShift;
                int carry = openShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + openLength;
                int key = (tableValue | shifted) & (~tableValue | ~shifted);
                while (code != 0) {
                    int partial = key ^ code;
                    code = (key & code) << 1;
                    key = partial;
                }
                openChars[openLength] = codec.fromCode(key);
                openLength++;
            }
            String openMethodName = new String(openChars, 0, openLength);

            // The asset stream is opened through a reflectively resolved static method.
            Method openMethod = providerClass.getDeclaredMethod(openMethodName, parameterTypes);
            Object opened;
            try {
                openMethod.setAccessible(true);
                // The receiver is null, so only a static method can be invoked here.
                opened = openMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so that an IOException from the opener, such as
                // FileNotFoundException for an absent asset, reaches the IOException handler
                // below. InvocationTargetException is itself a ReflectiveOperationException, so
                // without this step it would land in the reflection handler.
                throw sneakyThrow(e.getCause());
            }
            // The opener's result must be an InputStream or null.
            stream = (InputStream) opened;

            // A null stream skips loading; every text stays null and all settings take their
            // defaults.
            if (stream != null) {
                // Properties.load parses key=value lines; a key that appears twice keeps its last
                // value.
                properties.load(stream);
                // getProperty returns null for an absent key, which selects that setting's
                // default.
                preloadText = properties.getProperty(preloadKey);
                compressText = properties.getProperty(compressKey);
                maxEntriesText = properties.getProperty(maxSizeKey);
                expiryText = properties.getProperty(expiryKey);

                int retrySeed = BuildSeed.value();
                short retryShift = (short) ((retrySeed | 0x35c7) & (~retrySeed | ~13767));
                int[] retryChars = new int["".length()];
                CodePointCursor retryCursor = new CodePointCursor("");
                int retryLength = 0;
                while (retryCursor.hasNext()) {
                    int codePoint = retryCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The retry key is decoded as code - (retryShift + position).
                    int sum = retryShift;
                    int carry = retryLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    retryChars[retryLength] = codec.fromCode(code - sum);
                    retryLength = (retryLength & 1) + (retryLength | 1);
                }
                String retryKey = new String(retryChars, 0, retryLength);

                retryText = properties.getProperty(retryKey);
                debugText = properties.getProperty(debugKey);
                verboseText = properties.getProperty(verboseKey);
                strictText = properties.getProperty(strictKey);
            }
        } catch (IOException e) {
            // A missing asset is not an error: it only logs a warning when Logger2 is enabled. Any
            // other IOException prints its stack trace. In both cases construction continues, and
            // since the failure comes before any getProperty call, every setting takes its
            // default.
            if (!(e instanceof FileNotFoundException)) {
                e.printStackTrace();
            } else if (Logger2.enabled) {
                int missingSeed = BuildSeed.value();
                short missingShift = (short) ((missingSeed | 0x6537) & (~missingSeed | ~25911));
                int[] missingChars = new int["".length()];
                CodePointCursor missingCursor = new CodePointCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int codePoint = missingCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The warning text is decoded as code - (2 * missingShift + position).
                    int sum = (missingShift & missingShift) + (missingShift | missingShift);
                    int carry = missingLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    missingChars[missingLength] = codec.fromCode(code - sum);
                    missingLength++;
                }
                Logger2.warn(AssetCacheConfig.class, new String(missingChars, 0, missingLength));
            }
        } catch (ReflectiveOperationException e) {
            // Failures in class lookup, method lookup or access are rethrown unchecked and abort
            // construction.
            throw sneakyThrow(e);
        } finally {
            // Closes the stream on every path, including exceptions. A failure to close is printed
            // and otherwise ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        int formatSeed = CounterSeed.value();
        short formatShift = (short) (~-18477 & formatSeed | ~formatSeed & ~0x482c);
        int[] formatChars = new int["".length()];
        CodePointCursor formatCursor = new CodePointCursor("");
        int formatLength = 0;
        while (formatCursor.hasNext()) {
            int codePoint = formatCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The format text is code + formatShift + position, with both additions done by carry
            // loops.
            int sum = formatShift;
            int carry = formatLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            formatChars[formatLength] = codec.fromCode(sum);
            formatLength++;
        }
        // This format text gets the key name plus the true and false texts when a boolean value is
        // rejected.
        String invalidValueFormat = new String(formatChars, 0, formatLength);

        int falseFirstSeed = HashSeed.value();
        int falseSecondSeed = HashSeed.value();
        // SpanDecoder yields the text accepted as false; both of its 16-bit keys come from
        // HashSeed reads.
        String falseText = SpanDecoder.decode("", (short) (~31749 & falseFirstSeed | ~falseFirstSeed & 0x7c05),
                (short) ((falseSecondSeed | 0x26bb) & (~falseSecondSeed | ~9915)));

        int trueSeed = FrameSeed.value();
        short trueShift = (short) (~-673 & trueSeed | ~trueSeed & ~0x2a0);
        short trueStep = (short) (FrameSeed.value() ^ 0xffffb5e5);
        int[] trueChars = new int["".length()];
        CodePointCursor trueCursor = new CodePointCursor("");
        int trueLength = 0;
        while (trueCursor.hasNext()) {
            int codePoint = trueCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.values;
            short tableValue = table[trueLength % table.length];
            // sum is position * trueStep + trueShift, and each code is lowered by sum XOR the
            // table entry.
            int sum = trueLength * trueStep;
            int carry = trueShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            trueChars[trueLength] = codec.fromCode(code - (~sum & tableValue | ~tableValue & sum));
            trueLength++;
        }
        String trueText = new String(trueChars, 0, trueLength);

        // The boolean rule repeats for each flag. An absent key means false, the true text means
        // true and the false text means false. Any other text, compared exactly and
        // case-sensitively, throws IllegalStateException naming the key.
        if (preloadText != null) {
            if (!preloadText.equals(trueText) && !preloadText.equals(falseText)) {
                throw new IllegalStateException(
                        MessageText.format(invalidValueFormat, preloadKey, trueText, falseText));
            }
            preloadEnabled = preloadText.equals(trueText);
        } else {
            preloadEnabled = false;
        }

        if (compressText != null) {
            if (!compressText.equals(trueText) && !compressText.equals(falseText)) {
                throw new IllegalStateException(
                        MessageText.format(invalidValueFormat, compressKey, trueText, falseText));
            }
            compressEnabled = compressText.equals(trueText);
        } else {
            compressEnabled = false;
        }

        if (maxEntriesText != null) {
            // Integer.valueOf throws NumberFormatException for non-numeric text and nothing here
            // catches it. For example "-5" gives 0 and "100" gives 100.
            maxEntries = Math.max(0, Integer.valueOf(maxEntriesText).intValue());
        } else {
            maxEntries = 65536;
        }

        if (expiryText != null) {
            // Long.valueOf fails the same way on non-numeric text; "-1" gives 0.
            expiryMillis = Math.max(0L, Long.valueOf(expiryText).longValue());
        } else {
            expiryMillis = 2000L;
        }

        if (retryText != null) {
            // The parsed number is boxed for clampRetryCount, and its int result becomes
            // retryCount.
            retryCount = clampRetryCount(Integer.valueOf(retryText));
        } else {
            retryCount = 3;
        }

        if (debugText != null) {
            if (!debugText.equals(trueText) && !debugText.equals(falseText)) {
                throw new IllegalStateException(
                        MessageText.format(invalidValueFormat, debugKey, trueText, falseText));
            }
            debugEnabled = debugText.equals(trueText);
        } else {
            debugEnabled = false;
        }

        if (verboseText != null) {
            if (!verboseText.equals(trueText) && !verboseText.equals(falseText)) {
                throw new IllegalStateException(
                        MessageText.format(invalidValueFormat, verboseKey, trueText, falseText));
            }
            verboseEnabled = verboseText.equals(trueText);
        } else {
            verboseEnabled = false;
        }

        if (strictText != null) {
            if (!strictText.equals(trueText) && !strictText.equals(falseText)) {
                throw new IllegalStateException(
                        MessageText.format(invalidValueFormat, strictKey, trueText, falseText));
            }
            strictEnabled = strictText.equals(trueText);
        } else {
            strictEnabled = false;
        }

        // The summary is built only when logging is on. Its arguments are the elapsed
        // milliseconds, then a key and value pair per setting; the retry key is decoded inline by
        // TokenDecoder.
        if (Logger2.enabled) {
            Object[] logArguments = {System.currentTimeMillis() - startMillis, preloadKey, preloadEnabled,
                    compressKey, compressEnabled, maxSizeKey, maxEntries, expiryKey, expiryMillis,
                    TokenDecoder.decode("", (short) (HashSeed.value() ^ 0x4c4a)), retryCount,
                    debugKey, debugEnabled, verboseKey, verboseEnabled, strictKey, strictEnabled};
            int summaryFirstSeed = ClockSeed.value();
            short summaryShift = (short) (~-15297 & summaryFirstSeed | ~summaryFirstSeed & ~0x3bc0);
            int summarySecondSeed = ClockSeed.value();
            short summaryStep = (short) (~-3522 & summarySecondSeed | ~summarySecondSeed & ~0xdc1);
            int[] summaryChars = new int["".length()];
            CodePointCursor summaryCursor = new CodePointCursor("");
            int summaryLength = 0;
            while (summaryCursor.hasNext()) {
                int codePoint = summaryCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short[] table = KeyTable.values;
                short tableValue = table[summaryLength % table.length];
                int doubled = (summaryShift & summaryShift) + (summaryShift | summaryShift);
                int step = summaryLength * summaryStep;
                // + binds tighter than ^, so key is tableValue XOR (2 * summaryShift + position *
                // summaryStep); the carry loop then adds the code.
                int key = tableValue ^ (doubled & step) + (doubled | step);
                while (code != 0) {
                    int partial = key ^ code;
                    code = (key & code) << 1;
                    key = partial;
                }
                summaryChars[summaryLength] = codec.fromCode(key);
                int increment = 1;
                while (increment != 0) {
                    int partial = summaryLength ^ increment;
                    increment = (summaryLength & increment) << 1;
                    summaryLength = partial;
                }
            }
            Logger2.traceLog(AssetCacheConfig.class, new String(summaryChars, 0, summaryLength), logArguments);
        }
    }

    /**
     * Ignores its argument and runs the no-arg constructor.
     */
    public AssetCacheConfig(HolderAccess access) {
        this();
    }

    /**
     * Routes through dispatch with a fixed selector and unboxes the Integer it returns.
     */
    public static int clampRetryCount(int value) {
        return (Integer) dispatch(303329, value);
    }

    /**
     * Picks a branch from the selector modulo a divisor formed from a constant XOR ModulusSeed's
     * value. Any remainder other than 4 or 5 returns null, and a negative selector gives a
     * negative remainder that also falls to default.
     */
    public static Object dispatch(int selector, Object... arguments) {
        Object result;
        switch (selector % (0x7c9f1820 ^ ModulusSeed.value())) {
            case 4:
                // Returns whatever ConfigHolder.getInstance supplies.
                result = ConfigHolder.getInstance();
                break;
            case 5:
                {
                    // Clamps the first argument to the range 1 to 12 and logs when it changes it:
                    // 20 gives 12, -3 gives 1, and 7 passes through as 7.
                    int value = (Integer) arguments[0];
                    Integer minimum = 1;
                    // Starts at the upper limit, so the above-range branch needs no assignment of
                    // its own.
                    int clamped = 12;
                    Integer maximum = 12;
                    if (value > 12) {
                        Class<AssetCacheConfig> type = AssetCacheConfig.class;
                        // The log arguments are the input followed by the limit twice.
                        Object[] logArguments = {value, maximum, maximum};
                        int highSeed = SaltSeed.value();
                        Logger2.info(type,
                                RangeDecoder.decode("",
                                        (short) (~-21798 & highSeed | ~highSeed & ~0x5525),
                                        (short) (SaltSeed.value() ^ 0xfffff757)), logArguments);
                    } else if (value < 1) {
                        Object[] logArguments = {value, minimum, minimum};
                        short lowShift = (short) (StackSeed.value() ^ 0xffff9925);
                        short lowOffset = (short) (StackSeed.value() ^ 0xffffb739);
                        int[] lowChars = new int["".length()];
                        CodePointCursor lowCursor = new CodePointCursor("");
                        int lowLength = 0;
                        while (lowCursor.hasNext()) {
                            int codePoint = lowCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = lowShift;
                            int carry = lowLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The below-range message is decoded as code - (lowShift + position) +
                            // lowOffset.
                            lowChars[lowLength] = codec.fromCode(code - sum + lowOffset);
                            lowLength = (lowLength & 1) + (lowLength | 1);
                        }
                        Logger2.info(AssetCacheConfig.class, new String(lowChars, 0, lowLength), logArguments);
                        clamped = 1;
                    } else {
                        clamped = value;
                    }
                    // The int is boxed into result and later unboxed by clampRetryCount.
                    result = clamped;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static AssetCacheConfig getInstance() {
        // Routes through dispatch with a selector one below clampRetryCount's and casts the result
        // to this class.
        return (AssetCacheConfig) dispatch(303328);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    public static AssetCacheConfig instance() {
        // Same result as getInstance.
        return getInstance();
    }

    public static AssetCacheConfig getConfig() {
        // Same result as getInstance.
        return getInstance();
    }

    public static AssetCacheConfig defaults() {
        // Same result as getInstance; no separate default-building path exists here.
        return getInstance();
    }

    public static int clampToRange(int value) {
        // Same result as clampRetryCount for the same value.
        return clampRetryCount(value);
    }
}
