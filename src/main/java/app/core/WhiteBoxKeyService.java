/*
 * Generates a white-box key pair and, when generation succeeds, stores the private key and the
 * modulus as Base64 text in PreferenceStore, then frees the native resources and zeroes both byte
 * arrays. When generation fails, it reports the TransformItError through TransformItLog and
 * submits an error operation to the injected MotpAuthManager. The public entry points run and
 * dispatch both lead into handleTask, whose switch acts only on a remainder of 1. Along the way
 * handleTask reads and writes many shared static holders, such as SessionText, StatusLabel,
 * CombinedLabel, ResourceHolderB, PendingAlias and ScaleState. It also builds strings from code
 * points using per-index keyed arithmetic. Key bytes are fetched only after GenerateKeyPair leaves
 * the error text empty, and both arrays are encoded and written before FreeResourcesWBPK runs and
 * before the zero fills.
 */
package app.core;

import android.util.Base64;

import es.velriria.caixabanksign.security.model.TransformItError;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;

import java.util.Arrays;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * Generates the white-box key pair and stores the encoded private key and modulus.
 * On a generation error the error is reported instead.
 */
@EBean(scope = EBean.Scope.Singleton)
public class WhiteBoxKeyService {
    /**
     * Injected by AndroidAnnotations. Within handleTask it is only read for its keyProvider into
     * locals; signing itself goes through the static WhiteBoxDynamicSeven calls.
     */
    @Bean
    public WhiteBoxSigner cryptoBean;


    /**
     * Injected by AndroidAnnotations and used only on the failure branch, where it receives the
     * error tag and message through submitOperation.
     */
    @Bean
    public MotpAuthManager motpAuthManager;

    /**
     * Assigned once in the static initializer below, from code points transformed with values
     * drawn from MersenneTwisterRandom and IntSource at class-load time.
     */
    public final static String text;
    static {
        // The pattern (a | b) & (~a | ~b) equals a ^ b. For example, with a = 6 and b = 3, a | b =
        // 7 and ~a | ~b = ~2, so 7 & ~2 = 5, which is 6 ^ 3. The mask is therefore a random int
        // XORed with a constant mix.
        int mask = MersenneTwisterRandom.randomInt() ^ (0x16cc88c9 | 0xf7bd85d8) & (~382503113 | ~-138574376);
        int seed = IntSource.nextValue();
        // The same identity applied here makes the constant the XOR of two literal mixes, so it is
        // fixed for every class load.
        int constant = (0x1569c434 | 0xe133dedd) & (~359253044 | ~-516694307);
        int random = MersenneTwisterRandom.randomInt();
        // Again the XOR identity, so offset is the low 16 bits of random ^ mask. The cast to short
        // keeps those bits and sign-extends them when offset is later widened to int.
        short offset = (short) ((random | mask) & (~random | ~mask));
        short shift = (short) (MersenneTwisterRandom.randomInt() ^ (seed | constant) & (~seed | ~constant));
        // Decode the code points one by one; the index is advanced by carry-add loops.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The inner loop adds length to offset without using +. Each pass takes the XOR as the
            // partial sum and moves the shared bits one place left as the carry. For example,
            // offset 5 and length 3 give partial 6 with carry 2, then 4 with carry 4, then 0 with
            // carry 8, then 8 with carry 0, so sum becomes 8.
            int sum = offset;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The term (a & b) + (a | b) equals a + b. For example, 5 and 3 give 1 + 7 = 8. Each
            // output code is therefore codec.encode(offset + index + value - shift).
            codes[length] = codec.encode((sum & value) + (sum | value) - shift);
            // This carry loop adds 1 to length, so the same counter serves as both the write index
            // and the final length passed to new String.
            int step = 1;
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        // Only the first length entries of codes are used, so the string holds exactly the code
        // points the reader produced.
        text = new String(codes, 0, length);
    }

    public WhiteBoxKeyService() {
        // Construction does nothing beyond passing the current SessionText.value to
        // ConstructorGuard.touch; the injected beans are filled in by AndroidAnnotations after the
        // constructor returns.
        ConstructorGuard.touch(SessionText.value);
    }

    /**
     * Performs the whole generate-and-store sequence. It always returns null, so callers learn
     * about success only through the stored preferences or, on failure, through the reported error
     * and the MotpAuthManager operation.
     */
    private Object handleTask(int request, Object... params) {
        // The divisor is a literal XORed with a value from RandomSeeds.nextInt3, so which case
        // runs depends on that value at call time. A remainder of 1 runs key generation; any other
        // remainder, including a negative one, returns null with no effect.
        switch (request % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    short base = (short) (IntSource.nextValue() ^ 0xffff9a08);
                    int seed = IntSource.nextValue();
                    // The form ~x & y | ~y & x is XOR with both operands complemented here, so
                    // factor is the low 16 bits of seed XORed with a literal.
                    short factor = (short) (~-2357 & seed | ~seed & ~0x934);
                    int[] tagCodes = new int[""
                            .length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = CipherKeys.table;
                        short tableKey = keys[tagLength % keys.length];
                        // Each tag code is decoded and then shifted down by the table entry for
                        // its index (taken cyclically, modulo the table length) XORed with index *
                        // factor + base. For example, index 2 with factor 3 and base 10 gives a
                        // mix of 16.
                        int mix = tagLength * factor + base;
                        tagCodes[tagLength] = codec.encode(value - ((tableKey | mix) & (~tableKey | ~mix)));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    int aliasSeed = IntSource.nextValue();
                    short aliasKey = (short) ((aliasSeed | 0xffffe358) & (~aliasSeed | ~-7336));
                    int[] aliasCodes = new int["".length()];
                    CodePointReader aliasReader = new CodePointReader("");
                    int aliasLength = 0;
                    while (aliasReader.hasNext()) {
                        int codePoint = aliasReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        aliasCodes[aliasLength] = codec.encode(codec.decode(codePoint) - ((aliasKey | aliasLength) & (~aliasKey | ~aliasLength)));
                        // The form (x & 1) + (x | 1) is x + 1. For example, 4 gives 0 + 5 = 5. It
                        // advances aliasLength by one per code point.
                        aliasLength = (aliasLength & 1) + (aliasLength | 1);
                    }
                    // The alias is stored in the shared PendingAlias holder and read back later on
                    // the success branch before the private key is written.
                    PendingAlias.value = new String(aliasCodes, 0, aliasLength);
                    // TransformItLog.start receives the tag built above before the
                    // TransformItError object exists, so the log is opened ahead of key
                    // generation.
                    TransformItLog.start(tag);
                    short labelKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdb84);
                    int labelSeed = MersenneTwisterRandom.randomInt();
                    LabelDecoder.decode("", labelKey, (short) (~-3826 & labelSeed | ~labelSeed & ~0xef1));
                    int noiseSeed = IntSource.nextValue();
                    int noiseMask = IntSource.nextValue();
                    NoiseDecoder.decode("", (short) (~-19158 & noiseSeed | ~noiseSeed & ~0x4ad5),
                            (short) ((noiseMask | 0xffffbc49) & (~noiseMask | ~-17335)));
                    String resource = ResourceHolderB.value;
                    // TelemetryManager.recordHash is reached only when the holder is null, so it
                    // is always passed null here.
                    if (resource == null) {
                        TelemetryManager.recordHash(resource);
                    }
                    // A fresh error object is created per call, so an error left over from an
                    // earlier call cannot leak into this one's success test.
                    TransformItError transformItError = new TransformItError();
                    WhiteBoxSigner signer = cryptoBean;
                    int counter = LoopCounter.value;
                    // The counter snapshot is not changed in the body, so how often this repeats
                    // is decided by LoopGuard.shouldLoop alone.
                    while (LoopGuard.shouldLoop(counter)) {
                        NoiseSink.consume(Integer.numberOfLeadingZeros(BitSource.value));
                    }
                    int junkSeed = MersenneTwisterRandom.randomInt();
                    // XOR-complement form again. junkBase and junkStep feed an index-dependent
                    // subtrahend, junkBase ^ (index * junkStep), for each code point.
                    short junkBase = (short) (~-11699 & junkSeed | ~junkSeed & ~0x2db2);
                    int junkMaskSeed = MersenneTwisterRandom.randomInt();
                    short junkStep = (short) ((junkMaskSeed | 0xffffa3a8) & (~junkMaskSeed | ~-23640));
                    int[] junkCodes = new int["".length()];
                    CodePointReader junkReader = new CodePointReader("");
                    int junkLength = 0;
                    while (junkReader.hasNext()) {
                        int codePoint = junkReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int product = junkLength * junkStep;
                        junkCodes[junkLength] = codec.encode(value - (~junkBase & product | ~product & junkBase));
                        // Increment by one, using the (x & 1) + (x | 1) identity.
                        junkLength = (junkLength & 1) + (junkLength | 1);
                    }
                    new String(junkCodes, 0, junkLength);
                    int padSeed = SeedSource.nextSeed();
                    short padOffset = (short) ((padSeed | 0xffff8f4e) & (~padSeed | ~-28850));
                    int padMaskSeed = SeedSource.nextSeed();
                    short padShift = (short) (~-8574 & padMaskSeed | ~padMaskSeed & ~0x217d);
                    int[] padCodes = new int["".length()];
                    CodePointReader padReader = new CodePointReader("");
                    int padLength = 0;
                    while (padReader.hasNext()) {
                        int codePoint = padReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The carry loop produces padOffset + padLength. The next lines subtract
                        // that sum and then add padShift via the a&b + a|b identity, so each code
                        // becomes value - padOffset - index + padShift.
                        int sum = padOffset;
                        int carry = padLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = value - sum;
                        padCodes[padLength] = codec.encode((difference & padShift) + (difference | padShift));
                        int step = 1;
                        while (step != 0) {
                            int next = padLength ^ step;
                            step = (padLength & step) << 1;
                            padLength = next;
                        }
                    }
                    new String(padCodes, 0, padLength);
                    WhiteBoxKeyProvider keyProvider = signer.keyProvider;
                    String session = SessionText.value;
                    // HashState receives the session text's hash only when SessionText is set;
                    // otherwise it keeps its previous value.
                    if (session != null) {
                        HashState.value = session.hashCode();
                    }
                    int statusSeed = KeyStreamSource.nextKey();
                    // XOR-complement form with a plain mask, giving statusSeed ^ 0x69dd truncated
                    // to 16 bits.
                    short statusKey = (short) (~27101 & statusSeed | ~statusSeed & 0x69dd);
                    int[] statusCodes = new int["".length()];
                    CodePointReader statusReader = new CodePointReader("");
                    int statusLength = 0;
                    while (statusReader.hasNext()) {
                        int codePoint = statusReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Adding statusKey to itself through the carry loop doubles it, so each
                        // code is encode(2 * statusKey + index + value). For example, a statusKey
                        // of 3 contributes 6.
                        int sum = statusKey;
                        int carry = statusKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        statusCodes[statusLength] = codec.encode(sum + statusLength + value);
                        statusLength = (statusLength & 1) + (statusLength | 1);
                    }
                    StatusLabel.value = new String(statusCodes, 0, statusLength);
                    // String concatenation turns the counter into its decimal text. Because this
                    // runs before key generation, ResourceHolderB is non-null on every later read
                    // in this call.
                    ResourceHolderB.value = "" + SequenceCounter.value;
                    // Generate the white-box key pair; failures are reported through transformItError.
                    WhiteBoxDynamicSeven.GenerateKeyPair(transformItError);
                    // The tick value is recorded before the check, so TickSink sees it whether or
                    // not the reset below happens.
                    int ticks = TickCounter.value;
                    TickSink.record(ticks);
                    // ListJoiner.hashValue and RoundCounter are cleared together only when both
                    // checks hold. Later steps in this call that read hashValue then see 0.
                    if (ParityCheck.isSet(RoundCounter.value) && RangeCheck.inRange(ticks)) {
                        ListJoiner.hashValue = 0;
                        ListJoiner.hashValue = 0;
                        RoundCounter.value = 0;
                    }
                    // The error text is read before the success test at the empty check below; an
                    // empty string selects the storage branch, anything else selects the reporting
                    // branch.
                    String error = transformItError.getError();
                    if (TextCheck.matches(StatusLabel.value)) {
                        // StringBuilder.append writes a null SessionText.value as the four
                        // characters null, so CombinedLabel still gets a prefix.
                        StringBuilder builder = new StringBuilder().append(SessionText.value);
                        int suffixSeed = MersenneTwisterRandom.randomInt();
                        short suffixBase = (short) ((suffixSeed | 0xffff9ef5) & (~suffixSeed | ~-24843));
                        int suffixStepSeed = MersenneTwisterRandom.randomInt();
                        short suffixStep = (short) ((suffixStepSeed | 0xffff8091) & (~suffixStepSeed | ~-32623));
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // Multiplication binds tighter than ^, so mix is (index * suffixStep)
                            // ^ suffixBase. It is then added to value through the a&b + a|b
                            // identity.
                            int mix = suffixLength * suffixStep ^ suffixBase;
                            suffixCodes[suffixLength] = codec.encode((mix & value) + (mix | value));
                            int step = 1;
                            while (step != 0) {
                                int next = suffixLength ^ step;
                                step = (suffixLength & step) << 1;
                                suffixLength = next;
                            }
                        }
                        CombinedLabel.value = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    }
                    boolean empty = error.isEmpty();
                    // The carry loop below leaves junkSum = OffsetState.value +
                    // MarkerText.value.length(). For example, 7 and a length of 3 give 10.
                    int junkSum = OffsetState.value;
                    int carryLength = MarkerText.value.length();
                    while (carryLength != 0) {
                        int partial = junkSum ^ carryLength;
                        carryLength = (junkSum & carryLength) << 1;
                        junkSum = partial;
                    }
                    // NoiseSink receives the sum only when it is positive and larger than the
                    // tangent of the current scale.
                    if (SignCheck.isPositive(junkSum) && junkSum > Math.tan(ScaleState.value)) {
                        NoiseSink.consume(junkSum);
                    }
                    // Success branch. Every read of key material and every preference write
                    // happens only inside it.
                    if (empty) {
                        WhiteBoxSigner keySigner = cryptoBean;
                        FloatSink.consume(ScaleState.value);
                        int paddingSeed = ShortSeedSource.next();
                        PaddingDecoder.decode("", (short) (~-5996 & paddingSeed | ~paddingSeed & ~0x176b),
                                (short) (ShortSeedSource.next() ^ 0xffff8950));
                        int headerSeed = RandomSeeds.nextInt3();
                        short headerKey = (short) ((headerSeed | 0x16da) & (~headerSeed | ~5850));
                        int[] headerCodes = new int[""
                                .length()];
                        CodePointReader headerReader = new CodePointReader("");
                        int headerLength = 0;
                        while (headerReader.hasNext()) {
                            int codePoint = headerReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // The start value is headerKey ^ index, to which the carry loop then
                            // adds the decoded value.
                            int sum = (headerKey | headerLength) & (~headerKey | ~headerLength);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            headerCodes[headerLength] = codec.encode(sum);
                            headerLength++;
                        }
                        new String(headerCodes, 0, headerLength);
                        WhiteBoxKeyProvider signerKeys = keySigner.keyProvider;
                        int phase = PhaseState.value;
                        TickSink.record(phase);
                        // DebugState.type, LoopCounter and OffsetState are reset together, only
                        // when HashState passes the parity check and the phase is in range.
                        if (ParityCheck.isSet(HashState.value) && RangeCheck.inRange(phase)) {
                            DebugState.type = 0;
                            LoopCounter.value = 0;
                            OffsetState.value = 0;
                        }
                        String sessionValue = SessionText.value;
                        if (sessionValue == null) {
                            TelemetryManager.recordHash(sessionValue);
                        }
                        // Fetched after GenerateKeyPair reported no error and before
                        // FreeResourcesWBPK. The array stays referenced until the zero fill
                        // further down.
                        byte[] key = WhiteBoxDynamicSeven.GetWhiteBoxedPrivateKey();
                        int keyLength = key.length;
                        ScaleSink.apply(ScaleState.value);
                        int countdown = 0;
                        // When LoopGuard allows it, the carry loop adds -1 to a countdown of 0:
                        // the first pass gives next = -1 and step = 0. CountSink therefore
                        // receives -1.
                        if (LoopGuard.shouldLoop(RoundCounter.value)) {
                            int step = -1;
                            while (step != 0) {
                                int next = countdown ^ step;
                                step = (countdown & step) << 1;
                                countdown = next;
                            }
                            CountSink.add(countdown);
                        }
                        // Only the decimal length of the key is turned into text, and only that
                        // text is passed to DebugLog.log below.
                        String keyLengthText = String.valueOf(keyLength);
                        short logKey = (short) (ShortSeedSource.next() ^ 0xffffe6c9);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // (k & k) + (k | k) is 2k, and adding logKey again gives 3k. Each code
                            // is therefore shifted down by 3 * logKey + index. For example, a
                            // logKey of 2 at index 1 subtracts 7.
                            int doubled = (logKey & logKey) + (logKey | logKey);
                            logCodes[logLength] = codec.encode(value - ((doubled & logKey) + (doubled | logKey) + logLength));
                            int step = 1;
                            while (step != 0) {
                                int next = logLength ^ step;
                                step = (logLength & step) << 1;
                                logLength = next;
                            }
                        }
                        String logTag = new String(logCodes, 0, logLength);
                        String logFormat = LogTextDecoder.decode("", (short) (KeyStreamSource.nextKey() ^ 0x72ac));
                        FloatSink.consume(ScaleState.value);
                        DebugLog.log(logTag, logFormat, keyLengthText);
                        WhiteBoxSigner modulusSigner = cryptoBean;
                        int checkSeed = SaltSource.nextSalt();
                        // When the decoded text passes TextCheck, MarkerText, LoopCounter and
                        // ScaleState are reset before the modulus is read.
                        if (TextCheck.matches(CheckTextDecoder.decode("",
                                (short) ((checkSeed | 0x4fba) & (~checkSeed | ~20410))))) {
                            MarkerText.value = "";
                            LoopCounter.value = 0;
                            ScaleState.value = 0.0F;
                        }
                        int maskSeed = SeedSource.nextSeed();
                        short maskKey = (short) (~-26966 & maskSeed | ~maskSeed & ~0x6955);
                        int[] maskCodes = new int["".length()];
                        CodePointReader maskReader = new CodePointReader("");
                        int maskLength = 0;
                        while (maskReader.hasNext()) {
                            int codePoint = maskReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] keys = CipherKeys.table;
                            short tableKey = keys[maskLength % keys.length];
                            // mix is 2 * maskKey + index, XORed with the cyclic table entry. The
                            // result is then added to value through the a&b + a|b identity.
                            int mix = maskKey + maskKey + maskLength;
                            int mixed = ~mix & tableKey | ~tableKey & mix;
                            maskCodes[maskLength] = codec.encode((mixed & value) + (mixed | value));
                            maskLength++;
                        }
                        new String(maskCodes, 0, maskLength);
                        int trailSeed = RandomSeeds.nextInt3();
                        short trailKey = (short) (~10198 & trailSeed | ~trailSeed & 0x27d6);
                        int[] trailCodes = new int["".length()];
                        CodePointReader trailReader = new CodePointReader("");
                        int trailLength = 0;
                        while (trailReader.hasNext()) {
                            int codePoint = trailReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            // Each code is shifted down by trailKey + index, again using the a&b +
                            // a|b identity.
                            trailCodes[trailLength] = codec.encode(codec.decode(codePoint) - ((trailKey & trailLength) + (trailKey | trailLength)));
                            trailLength = (trailLength & 1) + (trailLength | 1);
                        }
                        new String(trailCodes, 0, trailLength);
                        WhiteBoxKeyProvider modulusKeys = modulusSigner.keyProvider;
                        // StatusLabel is cleared when SessionText passes the same TextCheck used
                        // earlier on StatusLabel itself.
                        if (TextCheck.matches(SessionText.value)) {
                            StatusLabel.value = "";
                        }
                        float scale;
                        // The assignment inside the argument makes ScaleSink receive twice the
                        // current scale without changing ScaleState.
                        ScaleSink.apply((scale = ScaleState.value) + scale);
                        float currentScale = ScaleState.value;
                        // Float.intValue truncates toward zero and Java's % keeps the sign, so
                        // updateMax receives a value from -33 to 33. For example, 70.9 becomes 70,
                        // and 70 % 34 is 2.
                        SecureImageView.updateMax(new Float(currentScale).intValue() % 34);
                        // The modulus is fetched after the private key but before
                        // FreeResourcesWBPK, so both come from the same generated pair.
                        byte[] modulus = WhiteBoxDynamicSeven.GetModulus();
                        // Java's % keeps the sign, so the stored text holds one digit from -9 to
                        // 9. For example, -27 gives -7.
                        ResourceHolderB.value = String.valueOf(ListJoiner.hashValue % 10);
                        // Store the private key and the modulus Base64-encoded without line wraps.
                        String encodedKey = Base64.encodeToString(key, Base64.NO_WRAP);
                        SourceType keyStorage = SourceType.DEFAULT;
                        int keyNameSeed = SeedSource.nextSeed();
                        // The preference name is decoded from a literal with a key taken from
                        // SeedSource, so the same inputs always yield the same name.
                        String keyName = PrivateKeyNameDecoder.decode("",
                                (short) (~-22961 & keyNameSeed | ~keyNameSeed & ~0x59b0));
                        String alias = PendingAlias.value;
                        if (alias == null) {
                            TelemetryManager.recordHash(alias);
                        }
                        // The encoded key is written under the decoded name with
                        // SourceType.DEFAULT and a true flag. Base64.encodeToString returns a new
                        // String, so the later zero fill of key leaves the stored text intact.
                        PreferenceStore.write(keyName, encodedKey, keyStorage, true);
                        if (Math.random() * 100.0 < 0.0) {
                            float scaled;
                            switch (DebugState.type) {
                                // Case 1 has no break, so it doubles ScaleState.value and then
                                // falls into case 2, which doubles it again and then triples it.
                                // For example, 1.0 becomes 2.0, then 4.0, then 12.0.
                                case 1:
                                    {
                                        float current;
                                        ScaleState.value = (current = ScaleState.value) + current;
                                    }
                                case 2:
                                    {
                                        float current;
                                        ScaleState.value = (current = ScaleState.value) + current;
                                        scaled = ScaleState.value;
                                        ScaleState.value = scaled - -2.0F * scaled;
                                        break;
                                    }
                                case 3:
                                    scaled = ScaleState.value;
                                    // scaled - -2.0F * scaled is three times scaled. For example,
                                    // 2.0 becomes 6.0.
                                    ScaleState.value = scaled - -2.0F * scaled;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The modulus goes through the same NO_WRAP encoding as the private key,
                        // so both stored values are single-line Base64.
                        String encodedModulus = Base64.encodeToString(modulus, Base64.NO_WRAP);
                        SourceType modulusStorage = SourceType.DEFAULT;
                        String modulusName = ModulusNameDecoder.decode("",
                                (short) (MaskSource.nextMask() ^ 0xffffceba));
                        if (ResourceHolderB.value == null) {
                            while (LoopGuard.shouldLoop(PhaseState.value)) {
                                RangeCheck.inRange(TickCounter.value);
                            }
                        }
                        // Written after the private key, with the same storage type and flag, so a
                        // reader finding the modulus under its name can expect the key entry
                        // written earlier in this call.
                        PreferenceStore.write(modulusName, encodedModulus, modulusStorage, true);
                        WhiteBoxSigner decoySigner = cryptoBean;
                        int decoySeed = SaltSource.nextSalt();
                        short decoyOffset = (short) ((decoySeed | 0xba0) & (~decoySeed | ~2976));
                        short decoyShift = (short) (SaltSource.nextSalt() ^ 0x7d3e);
                        int[] decoyCodes = new int["".length()];
                        CodePointReader decoyReader = new CodePointReader("");
                        int decoyLength = 0;
                        while (decoyReader.hasNext()) {
                            int codePoint = decoyReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // The start value is decoyOffset + index, to which the carry loop adds
                            // the decoded value. decoyShift is then subtracted before encoding.
                            int sum = decoyOffset + decoyLength;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            decoyCodes[decoyLength] = codec.encode(sum - decoyShift);
                            int step = 1;
                            while (step != 0) {
                                int next = decoyLength ^ step;
                                step = (decoyLength & step) << 1;
                                decoyLength = next;
                            }
                        }
                        // Stored in the shared DecoyText holder, which the failure branch may also
                        // overwrite.
                        DecoyText.value = new String(decoyCodes, 0, decoyLength);
                        short fillerKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe67c);
                        int fillerMask = MersenneTwisterRandom.randomInt();
                        FillerDecoder.decode("", fillerKey,
                                (short) ((fillerMask | 0xffffcd68) & (~fillerMask | ~-12952)));
                        int tailSeed = SaltSource.nextSalt();
                        short tailKey = (short) ((tailSeed | 0x62a1) & (~tailSeed | ~25249));
                        int[] tailCodes = new int["".length()];
                        CodePointReader tailReader = new CodePointReader("");
                        int tailLength = 0;
                        while (tailReader.hasNext()) {
                            int codePoint = tailReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            // Each code is shifted down by index ^ tailKey, written in the
                            // XOR-complement form.
                            tailCodes[tailLength] = codec.encode(codec.decode(codePoint) - (~tailLength & tailKey | ~tailKey & tailLength));
                            tailLength = (tailLength & 1) + (tailLength | 1);
                        }
                        new String(tailCodes, 0, tailLength);
                        WhiteBoxKeyProvider decoyKeys = decoySigner.keyProvider;
                        // The sum is sent to NoiseSink only when it is positive and exceeds the
                        // tangent of the scale, the same test used earlier for junkSum.
                        int tickSum = TickCounter.value + SuffixText.value.length();
                        if (SignCheck.isPositive(tickSum) && tickSum > Math.tan(ScaleState.value)) {
                            NoiseSink.consume(tickSum);
                        }
                        StringBuilder labelBuilder = new StringBuilder().append(CombinedLabel.value);
                        short markBase = (short) (IntSource.nextValue() ^ 0xffffa13b);
                        int markSeed = IntSource.nextValue();
                        short markStep = (short) ((markSeed | 0xffffa331) & (~markSeed | ~-23759));
                        int[] markCodes = new int["".length()];
                        CodePointReader markReader = new CodePointReader("");
                        int markLength = 0;
                        while (markReader.hasNext()) {
                            int codePoint = markReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] keys = CipherKeys.table;
                            short tableKey = keys[markLength % keys.length];
                            int doubledBase = markBase + markBase;
                            int product = markLength * markStep;
                            // Addition binds tighter than ^, so this is tableKey ^ (2 * markBase +
                            // index * markStep). The carry loop then adds the decoded value.
                            int sum = tableKey ^ (doubledBase & product) + (doubledBase | product);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            markCodes[markLength] = codec.encode(sum);
                            markLength = (markLength & 1) + (markLength | 1);
                        }
                        // Only the length of CombinedLabel plus the built text is kept, and it
                        // drives the loop below.
                        int labelLength = labelBuilder.append(new String(markCodes, 0, markLength)).toString().length();
                        // A length of 97 is set to 0 and the loop ends. Otherwise the length drops
                        // by decrement + 1, and the loop repeats while the result is negative. For
                        // example, length 10 with a zero decrement becomes 9 and the loop stops.
                        do {
                            switch (labelLength) {
                                case 97:
                                    {
                                        labelLength = 0;
                                        short noiseKey = (short) (ShortSeedSource.next() ^ 0xffffd7e9);
                                        int noiseMaskSeed = ShortSeedSource.next();
                                        NoiseDecoder.decode("", noiseKey, (short) (~-15645 & noiseMaskSeed | ~noiseMaskSeed & ~0x3d1c));
                                        break;
                                    }
                                default:
                                    {
                                        int decrement = MarkerText.value.length() * Math.abs(ListJoiner.hashValue);
                                        labelLength -= (decrement & 1) + (decrement | 1);
                                        break;
                                    }
                            }
                        } while (labelLength < 0);
                        // Native resources are freed only after both key and modulus have been
                        // copied into Java arrays and written to preferences.
                        WhiteBoxDynamicSeven.FreeResourcesWBPK();
                        int remaining = 3;
                        // With LoopGuard allowing it, one pass adds -4 to 3: next = 3 ^ -4 = -1
                        // and step = (3 & -4) << 1 = 0. remaining becomes -1, so CountSink
                        // receives 3 once and the loop stops.
                        while (remaining > 0 && LoopGuard.shouldLoop(1299)) {
                            CountSink.add(remaining);
                            int step = -4;
                            while (step != 0) {
                                int next = remaining ^ step;
                                step = (remaining & step) << 1;
                                remaining = next;
                            }
                        }
                        // Wipe the key material from memory.
                        Arrays.fill(key, (byte) 0);
                        if (PendingAlias.value == null) {
                            while (LoopGuard.shouldLoop(ListJoiner.hashValue)) {
                                RangeCheck.inRange(SpinState.value);
                            }
                        }
                        // The modulus array is zeroed after its Base64 text has been stored,
                        // matching the treatment of the private key.
                        Arrays.fill(modulus, (byte) 0);
                        float lastScale = ScaleState.value;
                        // Math.random() is in [0, 1) and Math.ceil returns a whole number, so
                        // equality needs a ceiling of 0.0 and a random value of exactly 0.0.
                        if (Math.random() == Math.ceil(lastScale)) {
                            int hash = ListJoiner.hashValue;
                            // The expression hash - (2 * lastScale - hash) works out to 2 * hash -
                            // 2 * lastScale. For example, a hash of 5 with a scale of 0 gives 10.
                            DebugState.type = (int) (hash - (2.0F * lastScale - hash));
                        }
                    } else {
                        // Failure branch, taken when GenerateKeyPair left non-empty error text.
                        // Nothing is fetched from WhiteBoxDynamicSeven here.
                        ErrorSource source = ErrorSource.WHITE_BOX;
                        randomCheck: {
                            // With both zero and carry at 0, the carry loop does not run and 0 <=
                            // 0 holds. So whenever LoopCounter.value % 32 is zero or negative, the
                            // block exits before the random comparison.
                            if (0 >= LoopCounter.value % 32) {
                                int zero = 0;
                                int carry = 0;
                                while (carry != 0) {
                                    int partial = zero ^ carry;
                                    carry = (zero & carry) << 1;
                                    zero = partial;
                                }
                                if (0 <= zero) {
                                    break randomCheck;
                                }
                            }
                            // The comparison uses a random value scaled by |LoopCounter.value|
                            // plus one against twice the hash. Its only effect is a
                            // LoopGuard.shouldLoop(0) call.
                            if ((int) (Math.random() * Math.abs(LoopCounter.value) + 1.0) >= ListJoiner.hashValue * 2) {
                                LoopGuard.shouldLoop(0);
                            }
                        }
                        // The error object filled in by GenerateKeyPair is reported with the
                        // WHITE_BOX source before the operation is submitted, so the log entry
                        // comes first.
                        TransformItLog.report(source, transformItError);
                        MotpAuthManager manager = motpAuthManager;
                        String errorTag = ErrorTagDecoder.decode("",
                                (short) (MaskSource.nextMask() ^ 0xffff8bd9), (short) (MaskSource.nextMask() ^ 0xffffa269));
                        int messageSeed = RandomSeeds.nextInt3();
                        String errorMessage = ErrorMessageDecoder.decode("",
                                (short) ((messageSeed | 0x230b) & (~messageSeed | ~8971)), (short) (RandomSeeds.nextInt3() ^ 0x4808));
                        StringBuilder errorBuilder = new StringBuilder().append(SessionText.value);
                        int errorSeed = SaltSource.nextSalt();
                        short errorKey = (short) (~9493 & errorSeed | ~errorSeed & 0x2515);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // sum starts as 2 * errorKey + index, and the carry loop adds the
                            // decoded value to it.
                            int doubled = errorKey + errorKey;
                            int sum = (doubled & errorLength) + (doubled | errorLength);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            errorCodes[errorLength] = codec.encode(sum);
                            errorLength++;
                        }
                        errorBuilder.append(new String(errorCodes, 0, errorLength)).toString().length();
                        // The absolute value is taken before Math.ceil, so bound is the rounded-up
                        // magnitude of ScaleState.value * 4 / 3.141. For example, a scale of 3.141
                        // gives 4.
                        int bound = (int) Math.ceil(Math.abs(ScaleState.value * 4.0 / 3.141));
                        angleCheck: {
                            if (bound < 0) {
                                double limit = -3.140000104904175;
                                double sin = Math.sin(LoopCounter.value);
                                double cos = Math.cos(TickCounter.value * 1.1);
                                double randomSin = Math.sin(Math.random());
                                String decoy;
                                do {
                                    // The loop leaves the labeled block once cos is at least limit
                                    // and bound * sin is below sin of the random value. Otherwise
                                    // it refreshes DecoyText and lowers limit by 1 each pass.
                                    if (!(limit > cos) && bound * sin < randomSin) {
                                        break angleCheck;
                                    }
                                    int textSeed = MaskSource.nextMask();
                                    decoy = DecoyText.value = DecoyTextDecoder.decode("",
                                            (short) ((textSeed | 0xffffd2a7) & (~textSeed | ~-11609)),
                                            (short) (MaskSource.nextMask() ^ 0xffff9dd1));
                                    limit -= 1.0;
                                } while (!(sin > limit));
                                RoundCounter.value += decoy.length() * (int) randomSin;
                            }
                        }
                        // The decoded tag and message are submitted with a true flag. The
                        // session-based text built above is not passed along, only its length is
                        // computed.
                        manager.submitOperation(errorTag, errorMessage, true);
                    }
                    // Both branches of the key step reach this return, so the result never tells
                    // the caller whether generation worked.
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Calls handleTask with a fixed request. Whether generation runs depends on that number's
     * remainder against the divisor computed in handleTask's switch.
     */
    public void run() throws Exception {
        handleTask(296731);
    }


    /**
     * Forwards the request and parameters unchanged to handleTask and returns its result.
     */
    public Object dispatch(int request, Object... params) {
        return handleTask(request, params);
    }
}
