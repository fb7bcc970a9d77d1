/*
 * Receives the outcome of registering a new MOTP and writes the effects into the shared
 * MotpAuthManager context. The error callback attach and the success callback register both pass a
 * fixed id to handleResult, which reduces it modulo a value built from DispatchSeed, so the branch
 * taken depends on that runtime seed. The error path stores the ErrorInfo and posts one of several
 * events, chosen by connection state and message. The success path stores the cleaned id, logs and
 * flushes telemetry, and then either calls authorizeSiava or posts an event. The static startsWith
 * and random helpers go through utilityCall the same way, and rethrow lets checked throwables
 * escape without being declared.
 */
package app.core;

import es.telsania.app.service.motp.ResultadoAltaNuevoMotp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;

/**
 * Returns nothing to its caller; every callback works only by changing the manager passed to the
 * constructor.
 */
public class MotpRegistrationHandler implements Receiver2<ResultadoAltaNuevoMotp> {
    /**
     * The same manager that created this handler; handleResult reads its session config, beans and
     * value store, and writes errorInfo into it.
     */
    public final MotpAuthManager context;

    public MotpRegistrationHandler(MotpAuthManager manager) {
        this.context = manager;
    }

    /**
     * Null-checks both arguments. The String fast path is used only for a case-sensitive test
     * where both arguments are Strings; otherwise the prefix is region-matched from offset 0.
     */
    public static final boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) {
        return (Boolean) utilityCall(257168, text, prefix, ignoreCase);
    }

    // The call id, reduced by a runtime key, selects the error path or the success path.
    private Object handleResult(int id, Object... args) {
        // Any throwable from either path goes to rethrow, including checked reflection exceptions
        // and causes unwrapped from invoke, so it reaches the callback caller unchanged.
        try {
            switch (id % (0x7c9f1820 ^ DispatchSeed.getSeed())) {
                case 5323:
                    {
                        ErrorInfo errorInfo = (ErrorInfo) args[0];
                        // Stored before any branch, so the manager holds the latest error
                        // whichever event is posted below.
                        this.context.errorInfo = errorInfo;
                        // A GONE state resets the log bean, logs a second reset result and posts
                        // TimerFactory2; the break then skips every later state check.
                        if (errorInfo.connectionState == ResultCode.GONE) {
                            this.context.logBean.reset();
                            int seed = KeySeed.getSeed();
                            // ~-17328 is 0x43af, so this expression is seed XOR 0x43af.
                            short base = (short) (~-17328 & seed | ~seed & ~0x43af);
                            int stepSeed = KeySeed.getSeed();
                            // 0xffffac77 is ~0x5388 and ~-21385 is 0x5388, so this keeps the bits
                            // where stepSeed and 0x5388 agree, which is stepSeed XOR 0xffffac77.
                            short step = (short) ((stepSeed | 0xffffac77) & (~stepSeed | ~-21385));
                            // The array is sized from the same literal the reader walks, so index
                            // never runs past codes and ends at the literal's length.
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int encoded = codec.encodeStep(ch);
                                int offset = index * step;
                                // (~base & offset | ~offset & base) is base XOR offset, so each
                                // character is shifted by base ^ (index * step) before decodeStep.
                                codes[index] = codec.decodeStep((~base & offset | ~offset & base) + encoded);
                                index++;
                            }
                            new String(codes, 0, index);
                            // The log bean is reset again here, and the value this reset returns
                            // is what gets logged.
                            LogHelper.log(this.context.logBean.reset());
                            this.context.contextHolder.postEvent(new TimerFactory2());
                            break;
                        }
                        // When a CONFLICT message equals this decoded text, IntFilter is posted
                        // and the break stops there; otherwise control reaches the labelled block.
                        if (errorInfo.connectionState == ResultCode.CONFLICT) {
                            String message = errorInfo.getMessage();
                            int seed = CodeSeed.getSeed();
                            short base = (short) (~-3074 & seed | ~seed & ~0xc01);
                            int shiftSeed = CodeSeed.getSeed();
                            short shift = (short) (~-5130 & shiftSeed | ~shiftSeed & ~0x1409);
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                // (base & index) + (base | index) equals base + index, so each
                                // character is lowered by base + index + shift.
                                codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((base & index) + (base | index)) - shift);
                                int carry = 1;
                                // The carry loop adds 1 to index using only XOR, AND and shift.
                                // For example, index 3 with carry 1 gives 2 with carry 2, then 0
                                // with carry 4, then 4 with carry 0.
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            if (new String(codes, 0, index).equals(message)) {
                                this.context.contextHolder.postEvent(new IntFilter());
                                break;
                            }
                        }
                        // The label lets a message that matches neither text skip the StringUtils3
                        // post and fall through to the Tally fallback.
                        checkCodes:
                        {
                            // A CONFLICT message that matches either of the two decoded texts
                            // posts StringUtils3; only when both comparisons fail does break
                            // checkCodes run.
                            if (errorInfo.connectionState == ResultCode.CONFLICT) {
                                String message = errorInfo.getMessage();
                                int seed = SeedGenerator.getSeed();
                                // (seed | 0x380) & (~seed | ~896) is seed XOR 0x380, since 896 is
                                // 0x380.
                                short base = (short) ((seed | 0x380) & (~seed | ~896));
                                int[] codes = new int["PQRS".length()];
                                StringCharReader reader = new StringCharReader("PQRS");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int encoded = codec.encodeStep(ch);
                                    // key is index XOR base. The sum (key & encoded) + (key |
                                    // encoded) equals key + encoded, so each character is raised
                                    // by key.
                                    int key = ~index & base | ~base & index;
                                    codes[index] = codec.decodeStep((key & encoded) + (key | encoded));
                                    index++;
                                }
                                if (!new String(codes, 0, index).equals(message)) {
                                    String otherMessage = errorInfo.getMessage();
                                    int otherSeed = KeySeed.getSeed();
                                    short otherBase = (short) (~-27334 & otherSeed | ~otherSeed & ~0x6ac5);
                                    int[] otherCodes = new int["".length()];
                                    StringCharReader otherReader = new StringCharReader("");
                                    int otherIndex = 0;
                                    while (otherReader.hasNext()) {
                                        int ch = otherReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int encoded = codec.encodeStep(ch);
                                        // (x & x) + (x | x) is 2 * otherBase, and the loop below
                                        // adds otherBase once more, giving 3 * otherBase. For
                                        // example, otherBase 5 gives 10 and then 15.
                                        int doubled = (otherBase & otherBase) + (otherBase | otherBase);
                                        int carry = otherBase;
                                        while (carry != 0) {
                                            int sum = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = sum;
                                        }
                                        otherCodes[otherIndex] = codec.decodeStep(encoded - (doubled + otherIndex));
                                        // (i & 1) + (i | 1) equals i + 1, so otherIndex steps
                                        // through the literal one position at a time.
                                        otherIndex = (otherIndex & 1) + (otherIndex | 1);
                                    }
                                    if (!new String(otherCodes, 0, otherIndex).equals(otherMessage)) {
                                        break checkCodes;
                                    }
                                }
                                this.context.contextHolder.postEvent(new StringUtils3());
                                break;
                            }
                        }
                        // Reached for any state other than GONE or CONFLICT, and for a CONFLICT
                        // whose message matched none of the three decoded texts.
                        this.context.contextHolder.postEvent(new Tally());
                        break;
                    }
                case 5351:
                    {
                        // The wrapped value is cast to the registration result; another value type
                        // throws ClassCastException, which the catch passes to rethrow.
                        TaggedValue result = (TaggedValue) args[0];
                        this.context.uiBean.statusText = "";
                        String idMotp = ((ResultadoAltaNuevoMotp) result.value).getIdMotp();
                        int seed = SeedGenerator.getSeed();
                        short base = (short) ((seed | 0x73c1) & (~seed | ~29633));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int encoded = codec.encodeStep(ch);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableKey = table[index % table.length];
                            int key = base + index;
                            // The key for each character mixes base + index with an entry from
                            // JsonMapAccessor.decodeTable, chosen cyclically by index modulo the
                            // table length; the XOR of the two is subtracted.
                            codes[index] = codec.decodeStep(encoded - (~key & tableKey | ~tableKey & key));
                            index = (index & 1) + (index | 1);
                        }
                        // Every occurrence of the decoded text is removed from the returned id.
                        // This cleaned id is what gets stored, sent to telemetry and passed to
                        // authorizeSiava.
                        String cleanId = idMotp.replace(new String(codes, 0, index), "");
                        ValueOps2 valueOps = this.context.current;
                        int keySeed = NameSeed.getSeed();
                        short keyBase = (short) (~-31815 & keySeed | ~keySeed & ~0x7c46);
                        int[] keyCodes = new int["".length()];
                        StringCharReader keyReader = new StringCharReader("");
                        int keyIndex = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int encoded = codec.encodeStep(ch);
                            // The loop adds keyBase to itself, so sum becomes 2 * keyBase and key
                            // becomes 3 * keyBase. For example, keyBase 4 gives sum 8 and key 12.
                            int sum = keyBase;
                            int carry = keyBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int key = sum + keyBase;
                            // (a & b) + (a | b) equals a + b, so shifted is key + keyIndex, and
                            // the next line adds that to each encoded character.
                            int shifted = (key & keyIndex) + (key | keyIndex);
                            keyCodes[keyIndex] = codec.decodeStep((shifted & encoded) + (shifted | encoded));
                            keyIndex++;
                        }
                        String storeKey = new String(keyCodes, 0, keyIndex);
                        // The cleaned id is written under storeKey. The same key is passed to
                        // transform at the end, and its result goes to deviceStore.
                        valueOps.apply(storeKey, cleanId, true);
                        // Telemetry receives the cleaned id under the settings entry; then the log
                        // bean is reset and logged, the timer is reset and analytics is flushed,
                        // all before authorization starts.
                        TelemetryManager.logStatus(AppSettings.SETTINGS_ENTRY, cleanId);
                        LogHelper.log(this.context.logBean.reset());
                        TelemetryManager.resetTimer();
                        Analytics.flush();
                        // With the SIA module enabled, authorizeSiava receives the cleaned id, the
                        // result of a reflectively invoked static method and the device id.
                        // Otherwise a ValueBoxer event is posted directly.
                        if (this.context.sessionConfig.isSiaModuleEnabled()) {
                            MotpAuthManager manager = this.context;
                            String targetName = ToggleState.decodeString("", (short) (DispatchSeed.getSeed() ^ 0x5825));
                            // Stays null when the class name comes out empty, so authorizeSiava
                            // then receives null as its second argument.
                            Object value = null;
                            // the holder's class name literal was stripped: skip the lookup when it comes out empty
                            if (!targetName.isEmpty()) {
                            Class<?> target = Class.forName(targetName);
                            // Empty parameter types and arguments, together with the null receiver
                            // below, mean the target must be a static method that takes no
                            // arguments.
                            Class[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int methodSeed = KeySeed.getSeed();
                            short methodBase = (short) (~-10074 & methodSeed | ~methodSeed & ~0x2759);
                            int[] methodCodes = new int["".length()];
                            StringCharReader methodReader = new StringCharReader("");
                            int methodIndex = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                methodCodes[methodIndex] = codec.decodeStep(codec.encodeStep(ch) - ((methodBase & methodIndex) + (methodBase | methodIndex)));
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            Method declaredMethod = target.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                            try {
                                // setAccessible allows a non-public method to be called; without
                                // it, invoke would throw IllegalAccessException for such a member.
                                declaredMethod.setAccessible(true);
                                value = declaredMethod.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause makes an exception from the invoked method
                                // surface as itself, and the outer catch then rethrows it
                                // unchanged.
                                throw e.getCause();
                            }
                            }
                            manager.authorizeSiava(cleanId, (String) value, this.context.uiBean.deviceId, new ValueBoxer());
                        } else {
                            this.context.contextHolder.postEvent(new ValueBoxer());
                        }
                        // Runs on both branches, after authorization has started or the ValueBoxer
                        // event has been posted.
                        this.context.deviceStore.store(this.context.current.transform(storeKey, true));
                        break;
                    }
                default:
                    // Ids that reduce to neither case return null and leave the context untouched.
                    return null;
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Null-checks values and the random source, throws NoSuchElementException for an empty array,
     * and otherwise returns the element at the index drawn from RandomKeyFinder.DEFAULT with the
     * array length as bound.
     */
    public static final short random(short[] values) {
        return (Short) utilityCall(481365, new Object[]{values});
    }

    /**
     * Serves both static helpers. The id is reduced modulo a seed-derived value, and the case
     * taken unpacks args in the order its helper passed them.
     */
    public static Object utilityCall(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ DispatchSeed.getSeed())) {
            case 2:
                {
                    CharSequence text = (CharSequence) args[0];
                    CharSequence prefix = (CharSequence) args[1];
                    boolean ignoreCase = (Boolean) args[2];
                    short base = (short) (SeedGenerator.getSeed() ^ 0x4b14);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // Each character is lowered by base XOR its index.
                        codes[index] = codec.decodeStep(codec.encodeStep(ch) - (base ^ index));
                        index++;
                    }
                    NullChecks.checkParameter(text, new String(codes, 0, index));
                    short prefixBase = (short) (TextSeed.getSeed() ^ 0xffff9a85);
                    int stepSeed = TextSeed.getSeed();
                    short step = (short) (~-23237 & stepSeed | ~stepSeed & ~0x5ac4);
                    int[] prefixCodes = new int["".length()];
                    StringCharReader prefixReader = new StringCharReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int encoded = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[prefixIndex % table.length];
                        // key is 2 * prefixBase + prefixIndex * step, because the & and | sum is
                        // plain addition. It is XORed with a cyclic decodeTable entry, and the
                        // loop below adds encoded without using +.
                        int doubled = prefixBase + prefixBase;
                        int offset = prefixIndex * step;
                        int key = (doubled & offset) + (doubled | offset);
                        int sum = ~key & tableKey | ~tableKey & key;
                        while (encoded != 0) {
                            int next = sum ^ encoded;
                            encoded = (sum & encoded) << 1;
                            sum = next;
                        }
                        prefixCodes[prefixIndex] = codec.decodeStep(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = prefixIndex ^ carry;
                            carry = (prefixIndex & carry) << 1;
                            prefixIndex = next;
                        }
                    }
                    NullChecks.checkParameter(prefix, new String(prefixCodes, 0, prefixIndex));
                    // The String fast path is taken only when ignoreCase is false and both
                    // arguments are Strings. Any other CharSequence, or ignoreCase true, is
                    // compared by regionMatchesImpl over prefix.length() characters from offset 0
                    // of both.
                    result = !ignoreCase && text instanceof String && prefix instanceof String
                            ? StringOps.startsWithDefault((String) text, (String) prefix, false, 2, null)
                            : CharSequenceOps.regionMatchesImpl(text, 0, prefix, 0, prefix.length(), ignoreCase);
                    break;
                }
            case 3:
                {
                    short[] values = (short[]) args[0];
                    short first = (short) (NameSeed.getSeed() ^ 0xffffe5ab);
                    int secondSeed = NameSeed.getSeed();
                    NullChecks.checkParameter(values, PairDecoder.decode("", first, (short) ((secondSeed | 0xffffb7f4) & (~secondSeed | ~-18444))));
                    RandomKeyFinder random = RandomKeyFinder.DEFAULT;
                    int seed = TextSeed.getSeed();
                    short base = (short) (~-18895 & seed | ~seed & ~0x49ce);
                    int stepSeed = TextSeed.getSeed();
                    short step = (short) (~-16606 & stepSeed | ~stepSeed & ~0x40dd);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        codes[index] = codec.decodeStep(codec.encodeStep(ch) - (index * step ^ base));
                        index = (index & 1) + (index | 1);
                    }
                    NullChecks.checkParameter(values, new String(codes, 0, index));
                    int randomSeed = TextSeed.getSeed();
                    short randomBase = (short) (~-23012 & randomSeed | ~randomSeed & ~0x59e3);
                    short extra = (short) (TextSeed.getSeed() ^ 0xfffff884);
                    int[] randomCodes = new int["".length()];
                    StringCharReader randomReader = new StringCharReader("");
                    int randomIndex = 0;
                    while (randomReader.hasNext()) {
                        int ch = randomReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        randomCodes[randomIndex] = codec.decodeStep(codec.encodeStep(ch) - (randomBase + randomIndex) + extra);
                        randomIndex = (randomIndex & 1) + (randomIndex | 1);
                    }
                    NullChecks.checkParameter(random, new String(randomCodes, 0, randomIndex));
                    // Emptiness is tested after the null checks, so a null array and an empty
                    // array fail with different exceptions.
                    if (ArrayChecks.isEmpty(values)) {
                        throw new NoSuchElementException(MessageDecoder.decode("",
                                (short) (DispatchSeed.getSeed() ^ 0x2f71)));
                    }
                    result = ArrayAccess.get(values, random.nextInt(values.length));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        // The error callback sends its ErrorInfo to the error branch of handleResult; the fixed id
        // must reduce to that case for anything to happen.
        handleResult(473497, errorInfo);
    }

    @Override
    public void register(TaggedValue<ResultadoAltaNuevoMotp> result) {
        // The success callback sends the tagged registration result to the success branch of
        // handleResult.
        handleResult(38321, result);
    }

    /**
     * Lets any caller reach handleResult with its own id. An unmatched id returns null with no
     * side effects.
     */
    public Object dispatch(int id, Object... args) {
        return handleResult(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
